// Stand-in for Forge 45's ICapabilitySerializable: a provider whose data is saved as NBT.
package net.minecraftforge.common.capabilities;

public interface ICapabilitySerializable<T> extends ICapabilityProvider {
	T serializeNBT();

	void deserializeNBT(T nbt);
}
