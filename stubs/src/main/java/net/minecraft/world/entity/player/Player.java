// Stand-in for Minecraft 1.19.4's Player (SRG names): inventory, XP level, cooldowns, chat, and its ticks.
package net.minecraft.world.entity.player;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSource;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.TickEvent;
import standin.StandInGame;

public abstract class Player extends LivingEntity implements CommandSource {
	public int f_36078_;
	public final InventoryMenu f_36095_ = new InventoryMenu();
	private final Inventory inventory = new Inventory();
	private final ItemCooldowns cooldowns = new ItemCooldowns();

	protected Player(Level level, String name) {
		super(level, name);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	@Override
	public ItemStack m_21205_() {
		// Always slot 0 here; Minecraft uses the selected hotbar slot.
		return inventory.slots[0];
	}

	@Override
	public ItemStack m_21206_() {
		return inventory.slots[Inventory.OFFHAND];
	}

	public void m_6749_(int levels) {
		// Only the level changes here; Minecraft also resets progress and total experience when
		// the level drops below zero.
		f_36078_ = Math.max(0, f_36078_ + levels);
	}

	public void m_5661_(Component message, boolean actionBar) {
		StandInGame.print("[chat " + name + "] " + message.getString());
	}

	@Override
	public void sendSystemMessage(Component message) {
		m_5661_(message, false);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
		if (capability == ForgeCapabilities.ITEM_HANDLER && capabilitiesValid())
			return LazyOptional.of(() -> inventory).cast();
		return super.getCapability(capability, side);
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		cooldowns.tick();
		tickEffects();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
