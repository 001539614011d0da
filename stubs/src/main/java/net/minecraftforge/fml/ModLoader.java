// Stand-in for Forge's mod loading: finds mods by META-INF/mods.toml, constructs them, wires their subscribers, runs registration and setup, reads their data.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private static List<String> loaded;

	/** Loads the mods on the classpath, once per process as the game does; answers their ids. */
	public static synchronized List<String> loadMods() {
		if (loaded != null)
			return loaded;
		try {
			return loaded = load(Thread.currentThread().getContextClassLoader());
		} catch (IOException | URISyntaxException | ReflectiveOperationException e) {
			throw new IllegalStateException("Mod loading failed", e);
		}
	}

	private static List<String> load(ClassLoader loader) throws IOException, URISyntaxException, ReflectiveOperationException {
		ForgeRegistries.BLOCKS.register(new ResourceLocation("air"), Blocks.f_50016_);
		ForgeRegistries.ITEMS.register(new ResourceLocation("air"), Items.AIR);
		ForgeRegistries.ITEMS.register(new ResourceLocation("paper"), Items.f_42516_);
		List<String> modIds = new ArrayList<>();
		List<IEventBus> modBuses = new ArrayList<>();
		for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			Path root = Paths.get(url.toURI()).getParent().getParent();
			List<String> ids = new ArrayList<>();
			Matcher matcher = MOD_ID.matcher(Files.readString(root.resolve("META-INF/mods.toml")));
			while (matcher.find())
				ids.add(matcher.group(1));
			List<Class<?>> classes = new ArrayList<>();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class")).sorted()::iterator) {
					String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
					classes.add(Class.forName(name, false, loader));
				}
			}
			IEventBus modBus = IEventBus.create();
			FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
			for (Class<?> type : classes) {
				Mod mod = type.getAnnotation(Mod.class);
				if (mod != null && ids.contains(mod.value()))
					constructMod(type);
			}
			FMLJavaModLoadingContext.set(null);
			for (Class<?> type : classes) {
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null) {
					// Unlike Forge, which registers a subscriber only when its Dist list holds the
					// running side, this stub ignores value() and registers every annotated class.
					Class.forName(type.getName(), true, loader);
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
				}
			}
			readData(root);
			modIds.addAll(ids);
			modBuses.add(modBus);
		}
		modBuses.forEach(bus -> bus.post(new RegisterEvent(ForgeRegistries.BLOCKS)));
		modBuses.forEach(bus -> bus.post(new RegisterEvent(ForgeRegistries.ITEMS)));
		modBuses.forEach(bus -> bus.post(new FMLCommonSetupEvent()));
		// Client setup is posted here on every run, though Forge posts it only on the client dist.
		modBuses.forEach(bus -> bus.post(new FMLClientSetupEvent()));
		modBuses.forEach(bus -> bus.post(new RegisterCapabilitiesEvent()));
		return modIds;
	}

	private static void constructMod(Class<?> type) throws ReflectiveOperationException {
		try {
			type.getDeclaredConstructor().newInstance();
		} catch (InvocationTargetException e) {
			throw new IllegalStateException("Failed to construct mod " + type.getName(), e.getCause());
		}
	}

	/** Item tags from data/<namespace>/tags/items/<path>.json and texts from assets/<namespace>/lang/en_us.json. */
	private static void readData(Path root) throws IOException {
		Gson gson = new Gson();
		Path data = root.resolve("data");
		if (Files.isDirectory(data)) {
			try (Stream<Path> files = Files.walk(data)) {
				for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".json"))::iterator) {
					Path relative = data.relativize(file);
					if (relative.getNameCount() < 4 || !relative.getName(1).toString().equals("tags") || !relative.getName(2).toString().equals("items"))
						continue;
					String path = relative.subpath(3, relative.getNameCount()).toString().replace(file.getFileSystem().getSeparator(), "/").replaceAll("\\.json$", "");
					ResourceLocation tag = new ResourceLocation(relative.getName(0).toString(), path);
					try (Reader reader = Files.newBufferedReader(file)) {
						// Unlike the game's tag loader, each value is read as a plain item id: "#"
						// tag references, "replace" and object entries with "required" are not
						// handled.
						for (JsonElement value : gson.fromJson(reader, JsonObject.class).getAsJsonArray("values"))
							ItemTags.add(tag, new ResourceLocation(value.getAsString()));
					}
				}
			}
		}
		Path assets = root.resolve("assets");
		if (Files.isDirectory(assets)) {
			try (Stream<Path> namespaces = Files.list(assets)) {
				for (Path namespace : (Iterable<Path>) namespaces::iterator) {
					// Only en_us is read, whatever language the game would have selected.
					Path lang = namespace.resolve("lang/en_us.json");
					if (Files.isRegularFile(lang)) {
						try (Reader reader = Files.newBufferedReader(lang)) {
							Map<String, String> texts = gson.fromJson(reader, new TypeToken<Map<String, String>>() {
							}.getType());
							Language.getInstance().putAll(texts);
						}
					}
				}
			}
		}
	}
}
