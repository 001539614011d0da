// Stand-in for Minecraft's Language: the en_us texts read from the mods' assets/*/lang/en_us.json.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

public class Language {
	private static final Language INSTANCE = new Language();
	private final Map<String, String> texts = new HashMap<>();

	public static Language getInstance() {
		return INSTANCE;
	}

	public String getOrDefault(String key) {
		return texts.getOrDefault(key, key);
	}

	public void putAll(Map<String, String> more) {
		texts.putAll(more);
	}
}
