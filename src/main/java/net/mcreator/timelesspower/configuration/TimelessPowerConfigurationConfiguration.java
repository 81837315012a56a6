/*
 * Declares one Forge configuration spec, split into four sections: the fourteen items and amounts
 * for the Heaven Plan, its requirements, six day and night speed pairs for Made in Heaven, and
 * other options. The static block runs once when the class is first initialized, filling BUILDER
 * in order and then building SPEC. Each public ConfigValue field is a handle to one entry, so
 * other code reads the current setting through it rather than through BUILDER. Every push in the
 * block is matched by a pop before the next push, so no section sits inside another.
 */
package net.mcreator.timelesspower.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class TimelessPowerConfigurationConfiguration {
	/**
	 * BUILDER is shared by every define call in the static block, and SPEC holds only the entries
	 * defined on it before build() is called.
	 */
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

	/**
	 * SPEC is assigned only on the last line of the static block, after every entry field has been
	 * set.
	 */
	public static final ForgeConfigSpec SPEC;

	/**
	 * Item entries are plain strings written as modid:item_name, with the type inferred from the
	 * String default; nothing in this class checks that the id names a real item.
	 */
	public static final ForgeConfigSpec.ConfigValue<String> MAIN_ITEM;
	public static final ForgeConfigSpec.ConfigValue<String> FIRST_ITEM;
	/**
	 * Amounts are Double because their defaults are written as 1.0; a default of 1 would give
	 * ConfigValue<Integer>, and assigning it to these fields would not compile.
	 */
	public static final ForgeConfigSpec.ConfigValue<Double> FIRST_ITEM_AMOUNT;
	public static final ForgeConfigSpec.ConfigValue<String> SECOND_ITEM;
	public static final ForgeConfigSpec.ConfigValue<Double> SECOND_ITEM_AMOUNT;
	public static final ForgeConfigSpec.ConfigValue<String> THIRD_ITEM;
	public static final ForgeConfigSpec.ConfigValue<Double> THIRD_ITEM_AMOUNT;
	public static final ForgeConfigSpec.ConfigValue<String> FOURTH_ITEM;
	public static final ForgeConfigSpec.ConfigValue<Double> FOURTH_ITEM_AMOUNT;
	public static final ForgeConfigSpec.ConfigValue<String> FIFTH_ITEM;
	public static final ForgeConfigSpec.ConfigValue<Double> FIFTH_ITEM_AMOUNT;
	public static final ForgeConfigSpec.ConfigValue<String> SIXTH_ITEM;
	public static final ForgeConfigSpec.ConfigValue<Double> SIXTH_ITEM_AMOUNT;
	public static final ForgeConfigSpec.ConfigValue<String> SEVENTH_ITEM;
	public static final ForgeConfigSpec.ConfigValue<Double> SEVENTH_ITEM_AMOUNT;
	public static final ForgeConfigSpec.ConfigValue<String> EIGHTH_ITEM;
	public static final ForgeConfigSpec.ConfigValue<Double> EIGHTH_ITEM_AMOUNT;
	public static final ForgeConfigSpec.ConfigValue<String> NINTH_ITEM;
	public static final ForgeConfigSpec.ConfigValue<Double> NINTH_ITEM_AMOUNT;
	public static final ForgeConfigSpec.ConfigValue<String> TENTH_ITEM;
	public static final ForgeConfigSpec.ConfigValue<Double> TENTH_ITEM_AMOUNT;
	public static final ForgeConfigSpec.ConfigValue<String> ELEVENTH_ITEM;
	public static final ForgeConfigSpec.ConfigValue<Double> ELEVENTH_ITEM_AMOUNT;
	public static final ForgeConfigSpec.ConfigValue<String> TWELFTH_ITEM;
	public static final ForgeConfigSpec.ConfigValue<Double> TWELFTH_ITEM_AMOUNT;
	public static final ForgeConfigSpec.ConfigValue<String> THIRTEENTH_ITEM;
	public static final ForgeConfigSpec.ConfigValue<Double> THIRTEENTH_ITEM_AMOUNT;
	public static final ForgeConfigSpec.ConfigValue<String> FOURTEENTH_ITEM;
	public static final ForgeConfigSpec.ConfigValue<Double> FOURTEENTH_ITEM_AMOUNT;

	/**
	 * Created with define rather than defineInRange, so any number is accepted here, including
	 * negative or fractional XP levels and coordinates.
	 */
	public static final ForgeConfigSpec.ConfigValue<Double> XP_VALUE;
	public static final ForgeConfigSpec.ConfigValue<Double> X_COORDINATE;
	public static final ForgeConfigSpec.ConfigValue<Double> Z_COORDINATE;

	/**
	 * Day and night speeds come in pairs, and the defaults double from stage to stage: 30, 60,
	 * 120, 240, 480, 960.
	 */
	public static final ForgeConfigSpec.ConfigValue<Double> FIRST_STAGE_SPEED_DAY;
	public static final ForgeConfigSpec.ConfigValue<Double> FIRST_STAGE_SPEED_NIGHT;
	public static final ForgeConfigSpec.ConfigValue<Double> SECOND_STAGE_SPEED_DAY;
	public static final ForgeConfigSpec.ConfigValue<Double> SECOND_STAGE_SPEED_NIGHT;
	public static final ForgeConfigSpec.ConfigValue<Double> THIRD_STAGE_SPEED_DAY;
	public static final ForgeConfigSpec.ConfigValue<Double> THIRD_STAGE_SPEED_NIGHT;
	public static final ForgeConfigSpec.ConfigValue<Double> FOURTH_STAGE_SPEED_DAY;
	public static final ForgeConfigSpec.ConfigValue<Double> FOURTH_STAGE_SPEED_NIGHT;
	public static final ForgeConfigSpec.ConfigValue<Double> FIFTH_STAGE_SPEED_DAY;
	public static final ForgeConfigSpec.ConfigValue<Double> FIFTH_STAGE_SPEED_NIGHT;
	public static final ForgeConfigSpec.ConfigValue<Double> SIXTH_STAGE_SPEED_DAY;
	public static final ForgeConfigSpec.ConfigValue<Double> SIXTH_STAGE_SPEED_NIGHT;

	/**
	 * Boolean is inferred from the default true given in the define call.
	 */
	public static final ForgeConfigSpec.ConfigValue<Boolean> DIARY_SHORTENED;
	/**
	 * Both Weakness values are Double with no range limit; the key text gives the duration unit as
	 * seconds, default 333.
	 */
	public static final ForgeConfigSpec.ConfigValue<Double> HEAVEN_PLAN_WEAKNESS_POWER;
	public static final ForgeConfigSpec.ConfigValue<Double> HEAVEN_PLAN_WEAKNESS_DURATION;

	static {
		// The string passed to push names a section of the config, and every define until the
		// matching pop is grouped under it.
		BUILDER.push("The Heaven Plan: Item List");
		// Each key string, including the bracketed default text, is the literal key stored in the
		// config file, so renaming it means a value saved under the old key is no longer read into
		// this entry.
		MAIN_ITEM = BUILDER.define("Main Item, modid:item_name [default=minecraft:nether_star]", "minecraft:nether_star");
		FIRST_ITEM = BUILDER.define("1st item, modid:item_name [default=minecraft:diamond]", "minecraft:diamond");
		// comment() applies only to the entry defined right after it, so of the fourteen amounts
		// only the first carries the note about unstackable items.
		FIRST_ITEM_AMOUNT = BUILDER.comment("NOTE: If the item is unstackable, don't enter numbers greater than 1").define("Amount of 1st item, number [default=1]", 1.0);
		SECOND_ITEM = BUILDER.define("2nd item, modid:item_name [default=minecraft:compass]", "minecraft:compass");
		SECOND_ITEM_AMOUNT = BUILDER.define("Amount of 2nd item, number [default=1]", 1.0);
		THIRD_ITEM = BUILDER.define("3rd item, modid:item_name [default=minecraft:creeper_head]", "minecraft:creeper_head");
		THIRD_ITEM_AMOUNT = BUILDER.define("Amount of 3rd item, number [default=1]", 1.0);
		FOURTH_ITEM = BUILDER.define("4th item, modid:item_name [default=minecraft:heart_of_the_sea]", "minecraft:heart_of_the_sea");
		FOURTH_ITEM_AMOUNT = BUILDER.define("Amount of 4th item, number [default=1]", 1.0);
		FIFTH_ITEM = BUILDER.define("5th item, modid:item_name [default=minecraft:music_disc_11]", "minecraft:music_disc_11");
		FIFTH_ITEM_AMOUNT = BUILDER.define("Amount of 5th item, number [default=1]", 1.0);
		SIXTH_ITEM = BUILDER.define("6th item, modid:item_name [default=minecraft:wither_rose]", "minecraft:wither_rose");
		SIXTH_ITEM_AMOUNT = BUILDER.define("Amount of 6th item, number [default=1]", 1.0);
		SEVENTH_ITEM = BUILDER.define("7th item, modid:item_name [default=minecraft:crying_obsidian]", "minecraft:crying_obsidian");
		SEVENTH_ITEM_AMOUNT = BUILDER.define("Amount of 7th item, number [default=1]", 1.0);
		EIGHTH_ITEM = BUILDER.define("8th item, modid:item_name [default=minecraft:clock]", "minecraft:clock");
		EIGHTH_ITEM_AMOUNT = BUILDER.define("Amount of 8th item, number [default=1]", 1.0);
		NINTH_ITEM = BUILDER.define("9th item, modid:item_name [default=minecraft:grass_block]", "minecraft:grass_block");
		NINTH_ITEM_AMOUNT = BUILDER.define("Amount of 9th item, number [default=1]", 1.0);
		TENTH_ITEM = BUILDER.define("10th item, modid:item_name [default=minecraft:dragon_egg]", "minecraft:dragon_egg");
		TENTH_ITEM_AMOUNT = BUILDER.define("Amount of 10th item, number [default=1]", 1.0);
		ELEVENTH_ITEM = BUILDER.define("11th item, modid:item_name [default=minecraft:green_shulker_box]", "minecraft:green_shulker_box");
		ELEVENTH_ITEM_AMOUNT = BUILDER.define("Amount of 11th item, number [default=1]", 1.0);
		TWELFTH_ITEM = BUILDER.define("12th item, modid:item_name [default=minecraft:ghast_tear]", "minecraft:ghast_tear");
		TWELFTH_ITEM_AMOUNT = BUILDER.define("Amount of 12th item, number [default=1]", 1.0);
		THIRTEENTH_ITEM = BUILDER.define("13th item, modid:item_name [default=minecraft:poisonous_potato]", "minecraft:poisonous_potato");
		THIRTEENTH_ITEM_AMOUNT = BUILDER.define("Amount of 13th item, number [default=1]", 1.0);
		FOURTEENTH_ITEM = BUILDER.define("14th item, modid:item_name [default=minecraft:dragon_breath]", "minecraft:dragon_breath");
		FOURTEENTH_ITEM_AMOUNT = BUILDER.define("Amount of 14th item, number [default=1]", 1.0);
		// Closes the item list section; without it, the requirements section would be pushed
		// inside the item list.
		BUILDER.pop();
		// The XP level and the X and Z destination coordinates form this section; no Y coordinate
		// is defined.
		BUILDER.push("The Heaven Plan: Requirements");
		XP_VALUE = BUILDER.define("Required XP levels, number [default=36]", 36.0);
		X_COORDINATE = BUILDER.define("Destination place X coordinate, number [default=28]", 28.0);
		Z_COORDINATE = BUILDER.define("Destination place Z coordinate, number [default=80]", 80.0);
		BUILDER.pop();
		// The six stages are defined in order from first to sixth, each day entry before its night
		// entry.
		BUILDER.push("Made in Heaven: Configuration");
		FIRST_STAGE_SPEED_DAY = BUILDER.define("1st Stage Day Speed, number [default=30]", 30.0);
		FIRST_STAGE_SPEED_NIGHT = BUILDER.define("1st Stage Night Speed, number [default=30]", 30.0);
		SECOND_STAGE_SPEED_DAY = BUILDER.define("2nd Stage Day Speed, number [default=60]", 60.0);
		SECOND_STAGE_SPEED_NIGHT = BUILDER.define("2nd Stage Night Speed, number [default=60]", 60.0);
		THIRD_STAGE_SPEED_DAY = BUILDER.define("3rd Stage Day Speed, number [default=120]", 120.0);
		THIRD_STAGE_SPEED_NIGHT = BUILDER.define("3rd Stage Night Speed, number [default=120]", 120.0);
		FOURTH_STAGE_SPEED_DAY = BUILDER.define("4th Stage Day Speed, number [default=240]", 240.0);
		FOURTH_STAGE_SPEED_NIGHT = BUILDER.define("4th Stage Night Speed, number [default=240]", 240.0);
		FIFTH_STAGE_SPEED_DAY = BUILDER.define("5th Stage Day Speed, number [default=480]", 480.0);
		FIFTH_STAGE_SPEED_NIGHT = BUILDER.define("5th Stage Night Speed, number [default=480]", 480.0);
		SIXTH_STAGE_SPEED_DAY = BUILDER.define("6th Stage Day Speed, number [default=960]", 960.0);
		SIXTH_STAGE_SPEED_NIGHT = BUILDER.define("6th Stage Night Speed, number [default=960]", 960.0);
		BUILDER.pop();
		// The Weakness settings go in this section with the diary option, not with the other
		// Heaven Plan sections.
		BUILDER.push("Other");
		DIARY_SHORTENED = BUILDER.define("Show shortened version of Herobrine's Diary after first read [default=true]", true);
		HEAVEN_PLAN_WEAKNESS_POWER = BUILDER.define("Level of Weakness given when achieving Heaven, number [default=2]", 2.0);
		HEAVEN_PLAN_WEAKNESS_DURATION = BUILDER.define("Duration of Weakness given when achieving Heaven, seconds [default=333]", 333.0);
		BUILDER.pop();
		// Built only after the final pop, so that the spec holds every section and entry defined
		// above.
		SPEC = BUILDER.build();
	}
}
