/*
 * Queues seven sound events on a deferred sound-event register for the "timelesspower" namespace.
 * Each entry passes a ResourceLocation to SoundEvent.m_262824_, and that location's path is the
 * same string as the entry's registry name. Every RegistryObject here can be resolved with get()
 * only after the register has fired.
 */
package net.mcreator.timelesspower.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TimelesspowerModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "timelesspower");
	/**
	 * When adding a sound, keep the register name and the ResourceLocation path identical, as
	 * every entry here does. The two strings are typed separately, so nothing in this class
	 * catches a mismatch between them.
	 */
	public static final RegistryObject<SoundEvent> HEAVEN_ACHIEVED = REGISTRY.register("heaven_achieved", () -> SoundEvent.m_262824_(new ResourceLocation("timelesspower", "heaven_achieved")));
	public static final RegistryObject<SoundEvent> MADE_IN_HEAVEN_START = REGISTRY.register("made_in_heaven_start", () -> SoundEvent.m_262824_(new ResourceLocation("timelesspower", "made_in_heaven_start")));
	/**
	 * This is its own event with its own name and location, registered alongside
	 * made_in_heaven_start rather than derived from it.
	 */
	public static final RegistryObject<SoundEvent> MADE_IN_HEAVEN_START_NOVOICE = REGISTRY.register("made_in_heaven_start_novoice", () -> SoundEvent.m_262824_(new ResourceLocation("timelesspower", "made_in_heaven_start_novoice")));
	public static final RegistryObject<SoundEvent> MADE_IN_HEAVEN_STOP = REGISTRY.register("made_in_heaven_stop", () -> SoundEvent.m_262824_(new ResourceLocation("timelesspower", "made_in_heaven_stop")));
	public static final RegistryObject<SoundEvent> MADE_IN_HEAVEN_SELF_SPEEDUP = REGISTRY.register("made_in_heaven_self_speedup", () -> SoundEvent.m_262824_(new ResourceLocation("timelesspower", "made_in_heaven_self_speedup")));
	public static final RegistryObject<SoundEvent> MADE_IN_HEAVEN_PROGRESS = REGISTRY.register("made_in_heaven_progress", () -> SoundEvent.m_262824_(new ResourceLocation("timelesspower", "made_in_heaven_progress")));
	public static final RegistryObject<SoundEvent> MADE_IN_HEAVEN_CLOCK_TICKING = REGISTRY.register("made_in_heaven_clock_ticking", () -> SoundEvent.m_262824_(new ResourceLocation("timelesspower", "made_in_heaven_clock_ticking")));
}
