package cz.valtelio.client;

import com.mojang.logging.LogUtils;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

import org.slf4j.Logger;

/**
 * Reads flower-to-effect mappings and additional allowed items from brewers_pipe.yml
 * in the given config directory.
 *
 * YAML format (written and parsed without a library):
 *
 * flower_effects:
 *   "minecraft:dandelion": "minecraft:saturation"
 *   "minecraft:poppy": "minecraft:nausea"
 *
 * additional_allowed_items:
 *   - "modid:custom_herb"
 */
public class PipeConfig {

    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Replaced wholesale by load(). get() builds a defaults-only instance if load() has not run
     * yet. Neither method calls resolve(), so the resolved lookups stay empty until resolve() is
     * called.
     */
    private static PipeConfig INSTANCE;

    /**
     * Raw string IDs as read from or written to the file. The LinkedHashMap keeps file order, so a
     * rewrite preserves the entry order.
     */
    private Map<String, String> rawFlowerEffects = new LinkedHashMap<>();
    private List<String> rawAllowedItems = new ArrayList<>();

    /**
     * Filled only by resolve(), from the raw collections above.
     */
    private final Map<Item, MobEffect> flowerEffectMap = new HashMap<>();
    private final Set<Item> allowedItems = new HashSet<>();

    private PipeConfig() {}

    public static PipeConfig get() {
        if (INSTANCE == null) {
            INSTANCE = new PipeConfig();
            INSTANCE.loadDefaults();
        }
        return INSTANCE;
    }

    public static void load(Path configDir) {
        INSTANCE = new PipeConfig();
        Path configFile = configDir.resolve("brewers_pipe.yml");

        if (!Files.exists(configFile)) {
            LOGGER.info("brewers_pipe.yml not found, generating defaults");
            // On first run the file holds exactly the defaults, so no parse or migration is
            // needed.
            INSTANCE.writeDefaults(configFile);
            return;
        }

        try {
            List<String> lines = Files.readAllLines(configFile);
            INSTANCE.parseConfig(lines);
            // Auto-migrate: fill in any missing default entries and reset
            // mod-owned entries to current mod defaults, then rewrite
            // the config file.
            if (INSTANCE.migrateModOwnedEntries()) {
                LOGGER.info("brewers_pipe.yml migrated to current mod-owned defaults; rewriting file");
                // The file is rewritten only when migration changed something. A rewrite
                // regenerates the fixed header and drops any other comments or formatting the user
                // added.
                INSTANCE.rewriteConfig(configFile);
            }
            LOGGER.info("Loaded {} flower effect mappings and {} additional allowed items from config",
                    INSTANCE.rawFlowerEffects.size(), INSTANCE.rawAllowedItems.size());
        } catch (IOException e) {
            LOGGER.error("Failed to read brewers_pipe.yml, using defaults", e);
            // loadDefaults() clears whatever was partly parsed, so the fallback is pure defaults
            // rather than a mix. The broken file is not rewritten.
            INSTANCE.loadDefaults();
        } catch (Exception e) {
            LOGGER.error("Failed to parse brewers_pipe.yml, using defaults", e);
            INSTANCE.loadDefaults();
        }
    }

    /**
     * Reconciles the loaded config map with the current compiled default set.
     *
     * Behavior per key:
     *  - MISSING: the config has no entry for a default key. Add it with the
     *    current default.
     *  - DIFFERS AND key starts with "brewers_pipe:": the mod owns this entry and
     *    it is reset to the current default value.
     *  - DIFFERS AND key is any other namespace: leave the user's value intact.
     *
     * Returns true if anything changed.
     */
    private boolean migrateModOwnedEntries() {
        // Keys the user added that are not defaults are never removed. For example,
        // "minecraft:poppy" edited to "minecraft:speed" is kept, but
        // "brewers_pipe:twilight_blossom" edited to "minecraft:speed" is reset to
        // "minecraft:luck".
        Map<String, String> defaults = buildDefaultFlowerEffects();
        boolean changed = false;
        for (Map.Entry<String, String> def : defaults.entrySet()) {
            String key = def.getKey();
            String defValue = def.getValue();
            boolean isModOwned = key.startsWith("brewers_pipe:");
            String current = rawFlowerEffects.get(key);
            // Deleting a default entry from the file does not stick; it is re-added on the next
            // load.
            if (current == null) {
                rawFlowerEffects.put(key, defValue);
                LOGGER.info("Config migration: adding missing entry '{}' -> '{}'", key, defValue);
                changed = true;
            } else if (isModOwned && !current.equals(defValue)) {
                rawFlowerEffects.put(key, defValue);
                LOGGER.info("Config migration: updating mod-owned entry '{}' from '{}' to '{}'",
                        key, current, defValue);
                changed = true;
            }
        }
        return changed;
    }

    private void parseConfig(List<String> lines) {
        String currentSection = null;

        for (String line : lines) {
            String trimmed = line.trim();

            // Skip empty lines and comments
            if (trimmed.isEmpty() || trimmed.startsWith("#")) continue;

            // Top-level key (no leading whitespace) — detect section
            if (!line.startsWith(" ") && !line.startsWith("\t") && trimmed.endsWith(":")) {
                currentSection = trimmed.substring(0, trimmed.length() - 1);
                continue;
            }

            // Lines before the first section header are ignored.
            if (currentSection == null) continue;

            if ("flower_effects".equals(currentSection)) {
                // Parse: "key": "value"
                int sepIdx = trimmed.indexOf("\": \"");
                if (sepIdx > 0) {
                    String key = stripQuotes(trimmed.substring(0, sepIdx + 1).trim());
                    String value = stripQuotes(trimmed.substring(sepIdx + 3).trim());
                    if (!key.isEmpty() && !value.isEmpty()) {
                        // A duplicate key later in the file overwrites the earlier one.
                        rawFlowerEffects.put(key, value);
                    }
                } else {
                    // Simpler parse: split at the first ": ", else the first colon, so a
                    // namespaced key stays whole
                    int colonIdx = trimmed.indexOf(": ");
                    if (colonIdx < 0) colonIdx = trimmed.indexOf(':');
                    if (colonIdx > 0) {
                        String key = trimmed.substring(0, colonIdx).trim();
                        String value = trimmed.substring(colonIdx + 1).trim();
                        if (!key.isEmpty() && !value.isEmpty()) {
                            rawFlowerEffects.put(key, value);
                        }
                    }
                }
            } else if ("additional_allowed_items".equals(currentSection)) {
                // Commented examples such as "# - ..." never reach here, because lines starting
                // with '#' were skipped above.
                if (trimmed.startsWith("-")) {
                    String value = stripQuotes(trimmed.substring(1).trim());
                    if (!value.isEmpty()) {
                        rawAllowedItems.add(value);
                    }
                }
            }
        }

        // Fall back to defaults if no flower_effects were read
        if (rawFlowerEffects.isEmpty()) {
            LOGGER.warn("No flower_effects found in config, using defaults");
            rawFlowerEffects.putAll(buildDefaultFlowerEffects());
        }
    }

    /**
     * Removes one surrounding pair only when both ends are quotes; a lone quote is kept.
     */
    private static String stripQuotes(String s) {
        if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"")) {
            return s.substring(1, s.length() - 1);
        }
        return s;
    }

    /**
     * Resolves raw string IDs to actual game objects.
     * Unknown entries are logged and skipped.
     */
    public void resolve() {
        // Cleared first so repeated calls reflect only the current raw entries.
        flowerEffectMap.clear();
        allowedItems.clear();

        // Resolve flower effects — skip unknown items/effects
        for (var entry : rawFlowerEffects.entrySet()) {
            // An ID without a namespace is read as "minecraft:".
            // An ID that is not a valid resource location counts as unknown.
            ResourceLocation itemRL = ResourceLocation.m_135820_(entry.getKey());
            ResourceLocation effectRL = ResourceLocation.m_135820_(entry.getValue());

            Item item = itemRL == null ? null : ForgeRegistries.ITEMS.getValue(itemRL);
            MobEffect effect = effectRL == null ? null : ForgeRegistries.MOB_EFFECTS.getValue(effectRL);

            if (item == null || item == Items.f_41852_) {
                LOGGER.warn("Config: unknown item '{}', skipping", entry.getKey());
                continue;
            }
            // An entry is dropped whole if either side is unknown.
            if (effect == null) {
                LOGGER.warn("Config: unknown effect '{}' for item '{}', skipping", entry.getValue(), entry.getKey());
                continue;
            }

            // Two keys that resolve to the same item leave the later one in place.
            flowerEffectMap.put(item, effect);
        }

        // Resolve additional allowed items — skip unknown
        for (String rawItem : rawAllowedItems) {
            ResourceLocation rl = ResourceLocation.m_135820_(rawItem);
            Item item = rl == null ? null : ForgeRegistries.ITEMS.getValue(rl);
            if (item == null || item == Items.f_41852_) {
                LOGGER.warn("Config: unknown additional_allowed_item '{}', skipping", rawItem);
                continue;
            }
            allowedItems.add(item);
        }

        LOGGER.info("Resolved {} flower effects and {} additional allowed items",
                flowerEffectMap.size(), allowedItems.size());
    }

    /**
     * Returns true if the given stack is allowed in the pipe's single slot.
     * Checks: flowers tag, explicit allowed items list, and flower effect map.
     */
    public boolean isAllowedInSlot(ItemStack stack) {
        if (stack.m_41619_()) return false;
        // Vanilla flowers tag — always allowed
        if (stack.m_204117_(ItemTags.f_13149_)) return true;
        // Explicit additional allowed items (no effect, just allowed)
        if (allowedItems.contains(stack.m_41720_())) return true;
        // Flower effect map
        if (flowerEffectMap.containsKey(stack.m_41720_())) return true;
        return false;
    }

    /** Returns the effect granted by smoking the given stack, or null if none. */
    public MobEffect getEffect(ItemStack stack) {
        if (stack.m_41619_()) return null;
        return flowerEffectMap.get(stack.m_41720_());
    }

    // --- Default values (populated into rawFlowerEffects during loadDefaults) ---

    private static Map<String, String> buildDefaultFlowerEffects() {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("minecraft:dandelion",          "minecraft:saturation");
        m.put("minecraft:poppy",               "minecraft:nausea");
        m.put("minecraft:blue_orchid",         "minecraft:water_breathing");
        m.put("minecraft:allium",              "minecraft:resistance");
        m.put("minecraft:azure_bluet",         "minecraft:instant_health");
        m.put("minecraft:red_tulip",           "minecraft:regeneration");
        m.put("minecraft:orange_tulip",        "minecraft:fire_resistance");
        m.put("minecraft:white_tulip",         "minecraft:slow_falling");
        m.put("minecraft:pink_tulip",          "minecraft:speed");
        m.put("minecraft:oxeye_daisy",         "minecraft:jump_boost");
        m.put("minecraft:cornflower",          "minecraft:night_vision");
        m.put("minecraft:lily_of_the_valley",  "minecraft:poison");
        m.put("minecraft:wither_rose",         "minecraft:wither");
        m.put("minecraft:torchflower",         "minecraft:strength");
        m.put("minecraft:sunflower",           "minecraft:glowing");
        m.put("minecraft:lilac",               "minecraft:weakness");
        m.put("minecraft:rose_bush",           "minecraft:health_boost");
        m.put("minecraft:peony",               "minecraft:instant_damage");
        m.put("minecraft:pitcher_plant",       "minecraft:levitation");
        // Mod-owned entries: reset to these values on load by migrateModOwnedEntries().
        m.put("brewers_pipe:archivists_bloom",  "brewers_pipe:focused");
        m.put("brewers_pipe:twilight_blossom",  "minecraft:luck");
        return m;
    }

    /**
     * The defaults contain no additional allowed items.
     */
    private void loadDefaults() {
        rawFlowerEffects.clear();
        rawAllowedItems.clear();
        rawFlowerEffects.putAll(buildDefaultFlowerEffects());
    }

    private void writeDefaults(Path configFile) {
        loadDefaults();
        rewriteConfig(configFile);
    }

    /**
     * Rewrites the on-disk config to reflect the current in-memory rawFlowerEffects
     * and rawAllowedItems maps. Used both on first-run generation and after
     * migrateModOwnedEntries() applies changes.
     */
    private void rewriteConfig(Path configFile) {
        StringBuilder sb = new StringBuilder();
        sb.append("# Brewer's Pipe - Flower Effect Configuration\n");
        sb.append("#\n");
        sb.append("# flower_effects: Maps item IDs to effect IDs.\n");
        sb.append("#   Format: \"modid:item_id\": \"modid:effect_id\"\n");
        sb.append("#   Items listed here can always be placed in the pipe slot.\n");
        sb.append("#   NOTE: Mod-owned entries (brewers_pipe:*) are auto-reset to\n");
        sb.append("#   defaults on load. Vanilla entries are preserved if edited.\n");
        sb.append("#\n");
        sb.append("# additional_allowed_items: Extra items allowed in the pipe slot\n");
        sb.append("#   that don't have an effect mapping. These items can be loaded\n");
        sb.append("#   into the pipe but won't grant any effect when smoked.\n");
        sb.append("#   Format: - \"modid:item_id\"\n");
        sb.append("\n");
        sb.append("flower_effects:\n");
        for (var entry : rawFlowerEffects.entrySet()) {
            // Two-space indent and quoted form match the quoted branch of parseConfig(), so the
            // output reads back unchanged.
            sb.append("  \"").append(entry.getKey()).append("\": \"").append(entry.getValue()).append("\"\n");
        }
        sb.append("\n");
        sb.append("additional_allowed_items:\n");
        // The commented example is skipped by parseConfig(), so an empty list round-trips as
        // empty.
        if (rawAllowedItems.isEmpty()) {
            sb.append("  # - \"modid:custom_herb\"\n");
        } else {
            for (String item : rawAllowedItems) {
                sb.append("  - \"").append(item).append("\"\n");
            }
        }
        try {
            // Creates the config directory on first run. A write failure is only logged, and the
            // in-memory values are still used.
            Files.createDirectories(configFile.getParent());
            Files.writeString(configFile, sb.toString());
        } catch (IOException e) {
            LOGGER.error("Failed to write brewers_pipe.yml", e);
        }
    }
}
