/*
 * Declares the mod's blocks as deferred registrations in the "brewers_pipe" namespace. Each entry
 * is a supplier, so no block is built until the register, attached through register(bus), fires on
 * that bus. The wood set uses anonymous subclasses that override the Forge fire hooks with
 * constant values, and logs go through a shared helper. Stairs and flower pots reach other entries
 * through registry objects or suppliers, so they resolve those blocks later rather than when this
 * class loads. ModItems and ModCreativeTabs read the registry objects declared here.
 */
package cz.valtelio.init;

import cz.valtelio.block.TwilightBlossomBlock;
import cz.valtelio.block.TwilightCropBlock;
import cz.valtelio.block.WillowLeavesBlock;
import cz.valtelio.block.WillowTreeGrower;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * Every block below is queued on this one register. The register does nothing until
     * register(bus) attaches it to an event bus, and calling get() on an entry before that has
     * happened fails.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "brewers_pipe");

    /**
     * Builds a pillar block whose map colour depends on its axis: topColor when the axis is Y,
     * sideColor for X and Z. Note the argument order: encourage comes before flammability, but the
     * overrides return them the other way round. getFlammability returns flammability and
     * getFireSpreadSpeed returns encourage. Every caller in this file passes the same colour
     * twice, so the axis switch has no visible effect yet.
     */
    private static RotatedPillarBlock flammableLog(MapColor topColor, MapColor sideColor, int encourage, int flammability) {
        return new RotatedPillarBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284495_(state -> state.m_61143_(RotatedPillarBlock.f_55923_) == Direction.Axis.Y ? topColor : sideColor)
                .m_60978_(2.0f).m_60918_(SoundType.f_56736_).m_278183_()) {
            // These constants replace whatever the block would otherwise report, for every state,
            // position and face. For example, flammableLog(c, c, 5, 5) reports 5 here and 5 below.
            @Override public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction)    { return flammability; }
            @Override public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) { return encourage; }
        };
    }

    // Wood
    public static final RegistryObject<Block> WILLOW_LOG = BLOCKS.register("willow_log",
            () -> flammableLog(MapColor.f_283748_, MapColor.f_283748_, 5, 5));

    /**
     * Uses the same helper and the same values as the unstripped log, so the two burn identically.
     */
    public static final RegistryObject<Block> STRIPPED_WILLOW_LOG = BLOCKS.register("stripped_willow_log",
            () -> flammableLog(MapColor.f_283748_, MapColor.f_283748_, 5, 5));

    /**
     * Unlike the logs, this gives one fixed colour instead of an axis-dependent function, although
     * it is still a rotatable pillar.
     */
    public static final RegistryObject<Block> WILLOW_WOOD = BLOCKS.register("willow_wood",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283748_).m_60978_(2.0f).m_60918_(SoundType.f_56736_).m_278183_()) {
                @Override public int getFlammability(BlockState s, BlockGetter l, BlockPos p, Direction d)    { return 5; }
                @Override public int getFireSpreadSpeed(BlockState s, BlockGetter l, BlockPos p, Direction d) { return 5; }
            });

    public static final RegistryObject<Block> STRIPPED_WILLOW_WOOD = BLOCKS.register("stripped_willow_wood",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283748_).m_60978_(2.0f).m_60918_(SoundType.f_56736_).m_278183_()) {
                @Override public int getFlammability(BlockState s, BlockGetter l, BlockPos p, Direction d)    { return 5; }
                @Override public int getFireSpreadSpeed(BlockState s, BlockGetter l, BlockPos p, Direction d) { return 5; }
            });

    // Planks
    public static final RegistryObject<Block> WILLOW_PLANKS = BLOCKS.register("willow_planks",
            () -> new Block(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283748_).m_60913_(2.0f, 3.0f).m_60918_(SoundType.f_56736_).m_278183_()) {
                // Planks report flammability 20 against 5 for logs and wood, while the spread
                // speed stays at 5. The slab, stairs, fence and fence gate below repeat this exact
                // pair.
                @Override public int getFlammability(BlockState s, BlockGetter l, BlockPos p, Direction d)    { return 20; }
                @Override public int getFireSpreadSpeed(BlockState s, BlockGetter l, BlockPos p, Direction d) { return 5;  }
            });

    /**
     * Same property chain and fire values as the planks. Changing one of them without the others
     * makes the willow set inconsistent.
     */
    public static final RegistryObject<Block> WILLOW_SLAB = BLOCKS.register("willow_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283748_).m_60913_(2.0f, 3.0f).m_60918_(SoundType.f_56736_).m_278183_()) {
                @Override public int getFlammability(BlockState s, BlockGetter l, BlockPos p, Direction d)    { return 20; }
                @Override public int getFireSpreadSpeed(BlockState s, BlockGetter l, BlockPos p, Direction d) { return 5;  }
            });

    /**
     * The base state is handed over as a supplier, so WILLOW_PLANKS.get() runs only when the stair
     * asks for it, not while the stair is being constructed. Calling get() eagerly here would
     * depend on the planks entry already being filled at that moment.
     */
    public static final RegistryObject<Block> WILLOW_STAIRS = BLOCKS.register("willow_stairs",
            () -> new StairBlock(() -> WILLOW_PLANKS.get().m_49966_(),
                BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283748_)
                    .m_60913_(2.0f, 3.0f).m_60918_(SoundType.f_56736_).m_278183_()) {
                @Override public int getFlammability(BlockState s, BlockGetter l, BlockPos p, Direction d)    { return 20; }
                @Override public int getFireSpreadSpeed(BlockState s, BlockGetter l, BlockPos p, Direction d) { return 5;  }
            });

    /**
     * Same properties and fire values as the planks; only the block class differs.
     */
    public static final RegistryObject<Block> WILLOW_FENCE = BLOCKS.register("willow_fence",
            () -> new FenceBlock(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283748_).m_60913_(2.0f, 3.0f).m_60918_(SoundType.f_56736_).m_278183_()) {
                @Override public int getFlammability(BlockState s, BlockGetter l, BlockPos p, Direction d)    { return 20; }
                @Override public int getFireSpreadSpeed(BlockState s, BlockGetter l, BlockPos p, Direction d) { return 5;  }
            });

    /**
     * Besides the shared properties, the gate takes a WoodType constant from the vanilla set.
     */
    public static final RegistryObject<Block> WILLOW_FENCE_GATE = BLOCKS.register("willow_fence_gate",
            () -> new FenceGateBlock(
                BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283748_)
                    .m_60913_(2.0f, 3.0f).m_60918_(SoundType.f_56736_).m_278183_(), WoodType.f_61830_) {
                @Override public int getFlammability(BlockState s, BlockGetter l, BlockPos p, Direction d)    { return 20; }
                @Override public int getFireSpreadSpeed(BlockState s, BlockGetter l, BlockPos p, Direction d) { return 5;  }
            });

    /**
     * Has no flammability overrides, unlike the other willow pieces, so it keeps ButtonBlock's own
     * fire behaviour. The 30 and true are passed straight to the ButtonBlock constructor.
     */
    public static final RegistryObject<Block> WILLOW_BUTTON = BLOCKS.register("willow_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_284310_().m_60910_()
                .m_60978_(0.5f).m_60918_(SoundType.f_56736_), BlockSetType.f_271198_, 30, true));

    /**
     * With Sensitivity.EVERYTHING the plate responds to any entity on it, not only mobs. It also
     * has no fire overrides.
     */
    public static final RegistryObject<Block> WILLOW_PRESSURE_PLATE = BLOCKS.register("willow_pressure_plate",
            () -> new PressurePlateBlock(
                PressurePlateBlock.Sensitivity.EVERYTHING,
                BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283748_)
                    .m_60910_().m_60978_(0.5f).m_60918_(SoundType.f_56736_).m_278183_(),
                BlockSetType.f_271198_));

    // Vegetation
    public static final RegistryObject<Block> WILLOW_LEAVES = BLOCKS.register("willow_leaves", WillowLeavesBlock::new);

    /**
     * FlowerBlock stores the given effect together with the value 5. The property chain here is
     * repeated for TWILIGHT_BLOSSOM below.
     */
    public static final RegistryObject<Block> ARCHIVISTS_BLOOM = BLOCKS.register("archivists_bloom",
            () -> new FlowerBlock(MobEffects.f_19621_, 5,
                BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_)
                    .m_60910_().m_60966_().m_60918_(SoundType.f_56740_)
                    .m_222979_(BlockBehaviour.OffsetType.XZ).m_278166_(PushReaction.DESTROY)));

    /**
     * The flower is passed as its registry object, so the pot resolves it only after the blocks
     * are registered. Taking the flower out turns it back into the vanilla empty pot.
     */
    public static final RegistryObject<Block> POTTED_ARCHIVISTS_BLOOM = BLOCKS.register("potted_archivists_bloom",
            () -> new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.f_50276_, ARCHIVISTS_BLOOM,
                BlockBehaviour.Properties.m_60926_(Blocks.f_50232_)));

    /**
     * Copies every property of an existing vanilla block rather than building a chain. Any change
     * to that vanilla block's properties therefore carries over here.
     */
    public static final RegistryObject<Block> TWILIGHT_CROP = BLOCKS.register("twilight_crop",
            () -> new TwilightCropBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50092_)));

    /**
     * Uses the same property chain as ARCHIVISTS_BLOOM, so the two flowers behave alike apart from
     * their block class.
     */
    public static final RegistryObject<Block> TWILIGHT_BLOSSOM = BLOCKS.register("twilight_blossom",
            () -> new TwilightBlossomBlock(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283915_).m_60910_().m_60966_()
                .m_60918_(SoundType.f_56740_).m_222979_(BlockBehaviour.OffsetType.XZ)
                .m_278166_(PushReaction.DESTROY)));

    /**
     * Follows the same pot pattern as the archivist's bloom pot above: a lazy reference to the
     * flower, with the vanilla empty pot as the target when the plant is taken out.
     */
    public static final RegistryObject<Block> POTTED_TWILIGHT_BLOSSOM = BLOCKS.register("potted_twilight_blossom",
            () -> new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.f_50276_, TWILIGHT_BLOSSOM, BlockBehaviour.Properties.m_60926_(Blocks.f_50232_)));

    /**
     * A new WillowTreeGrower is created inside the supplier, so each construction of the sapling
     * gets its own grower.
     */
    public static final RegistryObject<Block> WILLOW_SAPLING = BLOCKS.register("willow_sapling",
            () -> new SaplingBlock(new WillowTreeGrower(),
                BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_)
                    .m_60910_().m_60977_().m_60966_().m_60918_(SoundType.f_56740_).m_278183_()));

    /**
     * Unlike the two flower pots, this pot copies its properties from a different vanilla block.
     */
    public static final RegistryObject<Block> POTTED_WILLOW_SAPLING = BLOCKS.register("potted_willow_sapling",
            () -> new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.f_50276_, WILLOW_SAPLING, BlockBehaviour.Properties.m_60926_(Blocks.f_50277_)));

    /**
     * Attaches the block register to the given bus. This has to happen before the block registry
     * event on that bus, or none of the suppliers above ever run.
     */
    public static void register(IEventBus bus) { BLOCKS.register(bus); }
}
