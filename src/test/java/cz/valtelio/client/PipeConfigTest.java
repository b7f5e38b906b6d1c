/*
 * Runs PipeConfig's two steps in the order the mod uses them. First load reads brewers_pipe.yml
 * from a folder, writing defaults or rewriting an outdated file; then resolve turns the ids into
 * registered items and effects. Each test loads from its own JUnit temp folder. PipeConfig.get
 * holds the last loaded config for the whole JVM, so restore reloads and resolves the real config
 * folder afterwards for the test classes that run later.
 */
package cz.valtelio.client;

import static org.junit.jupiter.api.Assertions.*;

import cz.valtelio.Capture;
import cz.valtelio.init.ModEffects;
import cz.valtelio.init.ModItems;

import example.ExampleHost;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.fml.loading.FMLPaths;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** brewers_pipe.yml as the mod loads it at construction and resolves it at common setup. */
class PipeConfigTest {
    /**
     * A new empty folder for each test, so the first load in a test finds no file.
     */
    @TempDir Path dir;

    @BeforeAll
    static void start() { ExampleHost.start(); }

    @AfterAll
    static void restore() {
        // Reloads from FMLPaths.CONFIGDIR, the folder the mod read at start, so later classes see
        // the mod's own settings again.
        PipeConfig.load(FMLPaths.CONFIGDIR.get());
        PipeConfig.get().resolve();
    }

    Path file() { return dir.resolve("brewers_pipe.yml"); }

    /**
     * Writes the text as the config, then loads and resolves it with System.err captured,
     * returning the log for the tests that check warnings.
     */
    String load(String content) throws IOException {
        Files.writeString(file(), content);
        return Capture.log(() -> {
            PipeConfig.load(dir);
            PipeConfig.get().resolve();
        });
    }

    /**
     * The resolved effect for a one-item stack; null means no entry resolved for that item.
     */
    static MobEffect effect(Item item) { return PipeConfig.get().getEffect(new ItemStack(item)); }

    @Test
    void firstRunWritesTheDefaults() throws IOException {
        // No file exists yet, so load writes the defaults as two-space indented, quoted "item":
        // "effect" lines.
        PipeConfig.load(dir);
        String written = Files.readString(file());
        assertTrue(written.contains("  \"minecraft:dandelion\": \"minecraft:saturation\"\n"));
        assertTrue(written.contains("  \"brewers_pipe:archivists_bloom\": \"brewers_pipe:focused\"\n"));
        PipeConfig.get().resolve();
        // Default mapping: archivists bloom gives FOCUSED, and twilight blossom gives
        // MobEffects.f_19621_, the effect that "minecraft:luck" resolves to in the migration test.
        assertSame(ModEffects.FOCUSED.get(), effect(ModItems.ARCHIVISTS_BLOOM_ITEM.get()));
        assertSame(MobEffects.f_19621_, effect(ModItems.TWILIGHT_BLOSSOM_ITEM.get()));
    }

    @Test
    void quotedAndPlainLinesAndAllowedItemsAreRead() throws IOException {
        // Three key forms: fully quoted, bare ids with no namespace (leather_helmet: luck resolves
        // under minecraft), and a bare namespaced id whose key holds a colon of its own.
        load("flower_effects:\n  \"brewers_pipe:willow_leaves\": \"minecraft:weakness\"\n  leather_helmet: luck\n  brewers_pipe:willow_log: minecraft:weakness\n"
                + "additional_allowed_items:\n  - \"brewers_pipe:willow_sapling\"\n");
        assertSame(MobEffects.f_19613_, effect(ModItems.WILLOW_LEAVES_ITEM.get()));
        assertSame(MobEffects.f_19621_, effect(Items.f_42407_));
        assertSame(MobEffects.f_19613_, effect(ModItems.WILLOW_LOG_ITEM.get()));
        // An item listed under additional_allowed_items fits the slot but gives no effect; willow
        // planks are refused.
        assertTrue(PipeConfig.get().isAllowedInSlot(new ItemStack(ModItems.WILLOW_SAPLING_ITEM.get())));
        assertNull(effect(ModItems.WILLOW_SAPLING_ITEM.get()));
        assertFalse(PipeConfig.get().isAllowedInSlot(new ItemStack(ModItems.WILLOW_PLANKS_ITEM.get())));
    }

    @Test
    void migrationAddsMissingDefaultsResetsModEntriesKeepsUserEditsAndRewrites() throws IOException {
        // The user's file has a comment, an edited vanilla entry and an edited mod entry. Load
        // rewrites it: the comment goes, minecraft:poppy keeps the user's value, the mod's own
        // twilight_blossom entry goes back to luck, and missing defaults such as dandelion are
        // added.
        load("# mine\nflower_effects:\n  \"minecraft:poppy\": \"minecraft:speed\"\n  \"brewers_pipe:twilight_blossom\": \"minecraft:weakness\"\n");
        String rewritten = Files.readString(file());
        assertFalse(rewritten.contains("# mine"));
        assertTrue(rewritten.contains("\"minecraft:poppy\": \"minecraft:speed\""));
        assertTrue(rewritten.contains("\"brewers_pipe:twilight_blossom\": \"minecraft:luck\""));
        assertTrue(rewritten.contains("\"minecraft:dandelion\": \"minecraft:saturation\""));
        assertSame(MobEffects.f_19621_, effect(ModItems.TWILIGHT_BLOSSOM_ITEM.get()));
    }

    @Test
    void aFileNeedingNoMigrationIsNotRewritten() throws IOException {
        // The first load writes the defaults; a comment is then put in front, and since nothing
        // needs migrating, the second load leaves the file exactly as written, comment included.
        PipeConfig.load(dir);
        String custom = "# mine\n" + Files.readString(file());
        load(custom);
        assertEquals(custom, Files.readString(file()));
    }

    @Test
    void anEmptyOrUnreadableFileFallsBackToDefaults() throws IOException {
        // A file with only the allowed list still resolves the default flower effects, and the
        // listed item is kept.
        load("additional_allowed_items:\n  - \"brewers_pipe:willow_sapling\"\n");
        assertSame(ModEffects.FOCUSED.get(), effect(ModItems.ARCHIVISTS_BLOOM_ITEM.get()));
        assertTrue(PipeConfig.get().isAllowedInSlot(new ItemStack(ModItems.WILLOW_SAPLING_ITEM.get())));

        // Putting a directory where the file should be makes reading fail; load logs the failure
        // and falls back to the defaults.
        Files.delete(file());
        Files.createDirectory(file());
        String log = Capture.log(() -> {
            PipeConfig.load(dir);
            PipeConfig.get().resolve();
        });
        assertTrue(log.contains("Failed to read brewers_pipe.yml, using defaults"), log);
        assertSame(ModEffects.FOCUSED.get(), effect(ModItems.ARCHIVISTS_BLOOM_ITEM.get()));
    }

    @Test
    void resolveSkipsUnknownItemsAndEffects() throws IOException {
        // Each bad entry is skipped with its own warning while the rest still resolve: an unknown
        // effect, an unknown item, a wrongly cased id, and allowed-list entries that are unknown
        // or not a valid id.
        String log = load("flower_effects:\n  \"brewers_pipe:willow_leaves\": \"minecraft:no_such_effect\"\n  \"modid:no_such_item\": \"minecraft:luck\"\n  \"Minecraft:Poppy\": \"minecraft:luck\"\n"
                + "additional_allowed_items:\n  - \"modid:custom_herb\"\n  - \"bad id\"\n");
        assertNull(effect(ModItems.WILLOW_LEAVES_ITEM.get()));
        assertTrue(log.contains("unknown effect 'minecraft:no_such_effect' for item 'brewers_pipe:willow_leaves', skipping"), log);
        assertTrue(log.contains("unknown item 'modid:no_such_item', skipping"), log);
        assertTrue(log.contains("unknown additional_allowed_item 'modid:custom_herb', skipping"), log);
        assertTrue(log.contains("unknown item 'Minecraft:Poppy', skipping") && log.contains("unknown additional_allowed_item 'bad id', skipping"), log);
        // The summary counts only what resolved; both allowed-list entries were skipped, so that
        // count is 0.
        assertTrue(log.contains("Resolved 2 flower effects and 0 additional allowed items"), log);
    }
}
