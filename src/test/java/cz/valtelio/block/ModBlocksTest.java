/*
 * Checks the twilight crop and the willow sapling after the mod has loaded. The seeds item and the
 * crop must point at each other, and the sapling's grower must name a configured feature whose
 * JSON data builds the tree from the willow blocks.
 */
package cz.valtelio.block;

import static org.junit.jupiter.api.Assertions.*;

import cz.valtelio.init.ModBlocks;
import cz.valtelio.init.ModItems;

import example.ExampleHost;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.SaplingBlock;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The twilight crop and the willow tree. */
class ModBlocksTest {
    @BeforeAll
    static void start() { ExampleHost.start(); }

    @Test
    void twilightSeedsPlantTheCropWhoseSeedIsTheSeeds() {
        // The seeds item places this crop, and the crop's m_6404_ override returns the seeds;
        // m_5456_ must return the same item, so both lookups agree.
        TwilightCropBlock crop = (TwilightCropBlock) ModBlocks.TWILIGHT_CROP.get();
        assertSame(crop, ((BlockItem) ModItems.TWILIGHT_SEEDS.get()).m_40614_());
        assertSame(ModItems.TWILIGHT_SEEDS.get(), crop.m_6404_());
        assertSame(ModItems.TWILIGHT_SEEDS.get(), crop.m_5456_());
    }

    @Test
    void willowSaplingGrowsTheWillowTreeItsDataDefines() throws Exception {
        WillowTreeGrower grower = (WillowTreeGrower) ((SaplingBlock) ModBlocks.WILLOW_SAPLING.get()).treeGrower;
        // The grower is asked for its key with a supplier that always answers false and a false
        // flag; the key must be in the configured_feature registry with the id
        // brewers_pipe:willow.
        var key = grower.m_213888_(() -> false, false);
        assertEquals("minecraft:worldgen/configured_feature", key.registry().toString());
        String id = key.location().toString();
        assertEquals("brewers_pipe:willow", id);
        JsonObject feature;
        // The feature JSON is read from the test classpath, so the data file must be on it for
        // this test to get that far.
        try (var in = getClass().getClassLoader().getResourceAsStream("data/brewers_pipe/worldgen/configured_feature/willow.json")) {
            feature = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        assertEquals("minecraft:tree", feature.get("type").getAsString());
        JsonObject config = feature.getAsJsonObject("config");
        // The trunk and the foliage must name the mod's own willow log and willow leaves states.
        assertEquals("brewers_pipe:willow_log", config.getAsJsonObject("trunk_provider").getAsJsonObject("state").get("Name").getAsString());
        assertEquals("brewers_pipe:willow_leaves", config.getAsJsonObject("foliage_provider").getAsJsonObject("state").get("Name").getAsString());
    }
}
