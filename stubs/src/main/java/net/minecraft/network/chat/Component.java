// Stand-in for Minecraft 1.19.4's Component (SRG names): literal and translatable text; keys resolve through the en_us.json files on the class path.
package net.minecraft.network.chat;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.Resource;
import io.github.classgraph.ScanResult;

public class Component {
	private static final Map<String, String> LANGUAGE = new HashMap<>();
	static {
		try (ScanResult scan = new ClassGraph().overrideClassLoaders(Component.class.getClassLoader()).acceptPaths("assets").scan()) {
			for (Resource lang : scan.getResourcesWithLeafName("en_us.json"))
				LANGUAGE.putAll(new Gson().<Map<String, String>>fromJson(lang.getContentAsString(), new TypeToken<Map<String, String>>() {
				}.getType()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	private final String text;

	private Component(String text) {
		this.text = text;
	}

	public static Component m_237113_(String text) {
		return new Component(text);
	}

	/** An unknown key stays as the key, as in the game. */
	public static Component m_237115_(String key) {
		return new Component(LANGUAGE.getOrDefault(key, key));
	}

	public String getString() {
		return text;
	}
}
