/*
 * Declares every item the mod adds as a RegistryObject handle held in one DeferredRegister. Each
 * entry pairs a fixed id with a supplier that builds the item, so no item object exists until
 * Forge's item registration runs the suppliers. Block items for the pallet blocks go through the
 * private block helper, which takes the id from a handle in NctsmukModBlocks and reads the block
 * itself only inside its supplier. Other code reaches the items through these static fields'
 * get(), which only succeeds once registration has happened.
 */
package com.soldenex.regression.nappycraft.init;

import com.soldenex.regression.nappycraft.item.BabyBottleItem;
import com.soldenex.regression.nappycraft.item.BambooBundleItem;
import com.soldenex.regression.nappycraft.item.BeltCuriosItem;
import com.soldenex.regression.nappycraft.item.BlueTabbedBundleItem;
import com.soldenex.regression.nappycraft.item.BlueTabbedPackItem;
import com.soldenex.regression.nappycraft.item.BottleAppleJuiceItem;
import com.soldenex.regression.nappycraft.item.BottleBabyCocoItem;
import com.soldenex.regression.nappycraft.item.BottleBabyMilkItem;
import com.soldenex.regression.nappycraft.item.BottleBerryJuiceItem;
import com.soldenex.regression.nappycraft.item.FiberBundleItem;
import com.soldenex.regression.nappycraft.item.FullBlackAItem;
import com.soldenex.regression.nappycraft.item.FullBlackAUsedItem;
import com.soldenex.regression.nappycraft.item.FullBlackBundleItem;
import com.soldenex.regression.nappycraft.item.FullBlackItem;
import com.soldenex.regression.nappycraft.item.FullBlackPackItem;
import com.soldenex.regression.nappycraft.item.FullBlackUsedItem;
import com.soldenex.regression.nappycraft.item.FullBlueAItem;
import com.soldenex.regression.nappycraft.item.FullBlueAUsedItem;
import com.soldenex.regression.nappycraft.item.FullBlueBundleItem;
import com.soldenex.regression.nappycraft.item.FullBlueItem;
import com.soldenex.regression.nappycraft.item.FullBluePackItem;
import com.soldenex.regression.nappycraft.item.FullBlueTabbedAItem;
import com.soldenex.regression.nappycraft.item.FullBlueTabbedAUsedItem;
import com.soldenex.regression.nappycraft.item.FullBlueTabbedItem;
import com.soldenex.regression.nappycraft.item.FullBlueTabbedUsedItem;
import com.soldenex.regression.nappycraft.item.FullBlueUsedItem;
import com.soldenex.regression.nappycraft.item.FullDiamondAItem;
import com.soldenex.regression.nappycraft.item.FullDiamondAUsedItem;
import com.soldenex.regression.nappycraft.item.FullDiamondBundleItem;
import com.soldenex.regression.nappycraft.item.FullDiamondItem;
import com.soldenex.regression.nappycraft.item.FullDiamondPackItem;
import com.soldenex.regression.nappycraft.item.FullDiamondUsedItem;
import com.soldenex.regression.nappycraft.item.FullGalaxyAItem;
import com.soldenex.regression.nappycraft.item.FullGalaxyAUsedItem;
import com.soldenex.regression.nappycraft.item.FullGalaxyBundleItem;
import com.soldenex.regression.nappycraft.item.FullGalaxyItem;
import com.soldenex.regression.nappycraft.item.FullGalaxyPackItem;
import com.soldenex.regression.nappycraft.item.FullGalaxyUsedItem;
import com.soldenex.regression.nappycraft.item.FullGoldenPhantomBundleItem;
import com.soldenex.regression.nappycraft.item.FullGoldenPhantomItem;
import com.soldenex.regression.nappycraft.item.FullGoldenPhantomPackItem;
import com.soldenex.regression.nappycraft.item.FullGoldenPhantomUsedItem;
import com.soldenex.regression.nappycraft.item.FullGreenTabbedAItem;
import com.soldenex.regression.nappycraft.item.FullGreenTabbedAUsedItem;
import com.soldenex.regression.nappycraft.item.FullGreenTabbedItem;
import com.soldenex.regression.nappycraft.item.FullGreenTabbedUsedItem;
import com.soldenex.regression.nappycraft.item.FullMasterchiedPackItem;
import com.soldenex.regression.nappycraft.item.FullMasterchiefAItem;
import com.soldenex.regression.nappycraft.item.FullMasterchiefAUsedItem;
import com.soldenex.regression.nappycraft.item.FullMasterchiefBundleItem;
import com.soldenex.regression.nappycraft.item.FullMasterchiefItem;
import com.soldenex.regression.nappycraft.item.FullMasterchiefUsedItem;
import com.soldenex.regression.nappycraft.item.FullNetheriteAItem;
import com.soldenex.regression.nappycraft.item.FullNetheriteAUsedItem;
import com.soldenex.regression.nappycraft.item.FullNetheriteBundleItem;
import com.soldenex.regression.nappycraft.item.FullNetheriteItem;
import com.soldenex.regression.nappycraft.item.FullNetheritePackItem;
import com.soldenex.regression.nappycraft.item.FullNetheriteUsedItem;
import com.soldenex.regression.nappycraft.item.FullPenguinTabbedAItem;
import com.soldenex.regression.nappycraft.item.FullPenguinTabbedAUsedItem;
import com.soldenex.regression.nappycraft.item.FullPenguinTabbedItem;
import com.soldenex.regression.nappycraft.item.FullPenguinTabbedUsedItem;
import com.soldenex.regression.nappycraft.item.FullPhantomWhitesBundleItem;
import com.soldenex.regression.nappycraft.item.FullPhantomWhitesItem;
import com.soldenex.regression.nappycraft.item.FullPhantomWhitesPackItem;
import com.soldenex.regression.nappycraft.item.FullPhantomWhitesUsedItem;
import com.soldenex.regression.nappycraft.item.FullPinkTabbedAItem;
import com.soldenex.regression.nappycraft.item.FullPinkTabbedAUsedItem;
import com.soldenex.regression.nappycraft.item.FullPinkTabbedItem;
import com.soldenex.regression.nappycraft.item.FullPinkTabbedUsedItem;
import com.soldenex.regression.nappycraft.item.FullPurpleAItem;
import com.soldenex.regression.nappycraft.item.FullPurpleAUsedItem;
import com.soldenex.regression.nappycraft.item.FullPurpleBundleItem;
import com.soldenex.regression.nappycraft.item.FullPurpleItem;
import com.soldenex.regression.nappycraft.item.FullPurplePackItem;
import com.soldenex.regression.nappycraft.item.FullPurpleUsedItem;
import com.soldenex.regression.nappycraft.item.FullRosePhantomBundleItem;
import com.soldenex.regression.nappycraft.item.FullRosePhantomItem;
import com.soldenex.regression.nappycraft.item.FullRosePhantomPackItem;
import com.soldenex.regression.nappycraft.item.FullRosePhantomUsedItem;
import com.soldenex.regression.nappycraft.item.FullWhiteAItem;
import com.soldenex.regression.nappycraft.item.FullWhiteAUsedItem;
import com.soldenex.regression.nappycraft.item.FullWhiteBundleItem;
import com.soldenex.regression.nappycraft.item.FullWhiteItem;
import com.soldenex.regression.nappycraft.item.FullWhitePackItem;
import com.soldenex.regression.nappycraft.item.FullWhiteUsedItem;
import com.soldenex.regression.nappycraft.item.FullYellowTabbedAItem;
import com.soldenex.regression.nappycraft.item.FullYellowTabbedAUsedItem;
import com.soldenex.regression.nappycraft.item.FullYellowTabbedItem;
import com.soldenex.regression.nappycraft.item.FullYellowTabbedUsedItem;
import com.soldenex.regression.nappycraft.item.GreenTabbedBundleItem;
import com.soldenex.regression.nappycraft.item.GreenTabbedPackItem;
import com.soldenex.regression.nappycraft.item.NappyBagItem;
import com.soldenex.regression.nappycraft.item.PenguinStyledPackItem;
import com.soldenex.regression.nappycraft.item.PenguinWhiteBundleItem;
import com.soldenex.regression.nappycraft.item.PinkTabbedBundleItem;
import com.soldenex.regression.nappycraft.item.PinkTabbedPackItem;
import com.soldenex.regression.nappycraft.item.SugarCaneBundleItem;
import com.soldenex.regression.nappycraft.item.UsedNappyBagPinkTabbedItem;
import com.soldenex.regression.nappycraft.item.YellowTabbedBundleItem;
import com.soldenex.regression.nappycraft.item.YellowTabbedPackItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static handles. The entries are queued as the fields initialise, so this class must
 * be loaded, and REGISTRY attached to the mod event bus, before the item registration event fires,
 * or none of these items will exist.
 */
public class NctsmukModItems {
    /**
     * Must stay the first field: static initialisers run top to bottom and every later field calls
     * REGISTRY, so moving it down would leave it null for them. Ids land in the nctsmuk namespace,
     * so "full_white" becomes nctsmuk:full_white, and worlds store stacks by that full id, so
     * renaming an entry detaches items already saved under the old id.
     */
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
            "nctsmuk");

    /**
     * Worn nappies, one per design. Each id must be unique in this register, because
     * DeferredRegister rejects a repeated name at the register call and that fails class
     * initialisation. The lambda defers the constructor, so FullWhiteItem is built only when Forge
     * processes the register.
     */
    public static final RegistryObject<Item> FULL_WHITE = REGISTRY.register("full_white", () -> new FullWhiteItem());

    /**
     * Tabbed designs: four colours plus penguin, each with an id of the form full_<colour>_tabbed.
     * Their bundles, packs, used items and A-leggings appear further down under related but not
     * identical stems.
     */
    public static final RegistryObject<Item> FULL_YELLOW_TABBED = REGISTRY.register("full_yellow_tabbed",
            () -> new FullYellowTabbedItem());

    public static final RegistryObject<Item> FULL_GREEN_TABBED = REGISTRY.register("full_green_tabbed",
            () -> new FullGreenTabbedItem());

    public static final RegistryObject<Item> FULL_BLUE_TABBED = REGISTRY.register("full_blue_tabbed",
            () -> new FullBlueTabbedItem());

    public static final RegistryObject<Item> FULL_PINK_TABBED = REGISTRY.register("full_pink_tabbed",
            () -> new FullPinkTabbedItem());

    /**
     * Penguin entries use three stems: full_penguin_tabbed here and for the used and A-leggings
     * items, penguin_white for the bundle and pallet, and penguin_styled for the pack. Code that
     * maps a worn item to its bundle or pack cannot just swap suffixes.
     */
    public static final RegistryObject<Item> FULL_PENGUIN_TABBED = REGISTRY.register("full_penguin_tabbed",
            () -> new FullPenguinTabbedItem());

    /**
     * Solid designs start here. These seven, together with full_white, are the designs whose
     * bundles and packs keep the full_ prefix.
     */
    public static final RegistryObject<Item> FULL_BLUE = REGISTRY.register("full_blue", () -> new FullBlueItem());

    public static final RegistryObject<Item> FULL_PURPLE = REGISTRY.register("full_purple", () -> new FullPurpleItem());

    public static final RegistryObject<Item> FULL_BLACK = REGISTRY.register("full_black", () -> new FullBlackItem());

    public static final RegistryObject<Item> FULL_DIAMOND = REGISTRY.register("full_diamond",
            () -> new FullDiamondItem());

    public static final RegistryObject<Item> FULL_MASTERCHIEF = REGISTRY.register("full_masterchief",
            () -> new FullMasterchiefItem());

    public static final RegistryObject<Item> FULL_NETHERITE = REGISTRY.register("full_netherite",
            () -> new FullNetheriteItem());

    public static final RegistryObject<Item> FULL_GALAXY = REGISTRY.register("full_galaxy",
            () -> new FullGalaxyItem());

    /**
     * Bundles, one per base design. The tabbed colours drop the full_ prefix
     * (yellow_tabbed_bundle, not full_yellow_tabbed_bundle) while the solid designs keep it, so
     * the mapping from a worn id to its bundle id has to be written out per design.
     */
    public static final RegistryObject<Item> FULL_WHITE_BUNDLE = REGISTRY.register("full_white_bundle",
            () -> new FullWhiteBundleItem());

    public static final RegistryObject<Item> YELLOW_TABBED_BUNDLE = REGISTRY.register("yellow_tabbed_bundle",
            () -> new YellowTabbedBundleItem());

    public static final RegistryObject<Item> GREEN_TABBED_BUNDLE = REGISTRY.register("green_tabbed_bundle",
            () -> new GreenTabbedBundleItem());

    public static final RegistryObject<Item> BLUE_TABBED_BUNDLE = REGISTRY.register("blue_tabbed_bundle",
            () -> new BlueTabbedBundleItem());

    public static final RegistryObject<Item> PINK_TABBED_BUNDLE = REGISTRY.register("pink_tabbed_bundle",
            () -> new PinkTabbedBundleItem());

    public static final RegistryObject<Item> PENGUIN_WHITE_BUNDLE = REGISTRY.register("penguin_white_bundle",
            () -> new PenguinWhiteBundleItem());

    public static final RegistryObject<Item> FULL_BLUE_BUNDLE = REGISTRY.register("full_blue_bundle",
            () -> new FullBlueBundleItem());

    public static final RegistryObject<Item> FULL_PURPLE_BUNDLE = REGISTRY.register("full_purple_bundle",
            () -> new FullPurpleBundleItem());

    public static final RegistryObject<Item> FULL_BLACK_BUNDLE = REGISTRY.register("full_black_bundle",
            () -> new FullBlackBundleItem());

    public static final RegistryObject<Item> FULL_DIAMOND_BUNDLE = REGISTRY.register("full_diamond_bundle",
            () -> new FullDiamondBundleItem());

    public static final RegistryObject<Item> FULL_MASTERCHIEF_BUNDLE = REGISTRY.register("full_masterchief_bundle",
            () -> new FullMasterchiefBundleItem());

    public static final RegistryObject<Item> FULL_NETHERITE_BUNDLE = REGISTRY.register("full_netherite_bundle",
            () -> new FullNetheriteBundleItem());

    public static final RegistryObject<Item> FULL_GALAXY_BUNDLE = REGISTRY.register("full_galaxy_bundle",
            () -> new FullGalaxyBundleItem());

    /**
     * Packs mirror the bundle list design for design under a <stem>_pack id, so each of the
     * thirteen base designs above has exactly one pack entry.
     */
    public static final RegistryObject<Item> FULL_WHITE_PACK = REGISTRY.register("full_white_pack",
            () -> new FullWhitePackItem());

    public static final RegistryObject<Item> YELLOW_TABBED_PACK = REGISTRY.register("yellow_tabbed_pack",
            () -> new YellowTabbedPackItem());

    public static final RegistryObject<Item> GREEN_TABBED_PACK = REGISTRY.register("green_tabbed_pack",
            () -> new GreenTabbedPackItem());

    public static final RegistryObject<Item> BLUE_TABBED_PACK = REGISTRY.register("blue_tabbed_pack",
            () -> new BlueTabbedPackItem());

    public static final RegistryObject<Item> PINK_TABBED_PACK = REGISTRY.register("pink_tabbed_pack",
            () -> new PinkTabbedPackItem());

    public static final RegistryObject<Item> PENGUIN_STYLED_PACK = REGISTRY.register("penguin_styled_pack",
            () -> new PenguinStyledPackItem());

    public static final RegistryObject<Item> FULL_BLUE_PACK = REGISTRY.register("full_blue_pack",
            () -> new FullBluePackItem());

    public static final RegistryObject<Item> FULL_PURPLE_PACK = REGISTRY.register("full_purple_pack",
            () -> new FullPurplePackItem());

    public static final RegistryObject<Item> FULL_BLACK_PACK = REGISTRY.register("full_black_pack",
            () -> new FullBlackPackItem());

    public static final RegistryObject<Item> FULL_DIAMOND_PACK = REGISTRY.register("full_diamond_pack",
            () -> new FullDiamondPackItem());

    public static final RegistryObject<Item> FULL_NETHERITE_PACK = REGISTRY.register("full_netherite_pack",
            () -> new FullNetheritePackItem());

    /**
     * Both the id and the item class spell this design masterchied, while the other masterchief
     * entries use masterchief. Anything that names this item by id must use this exact spelling,
     * and changing it changes the item's identity in saved worlds.
     */
    public static final RegistryObject<Item> FULL_MASTERCHIED_PACK = REGISTRY.register("full_masterchied_pack",
            () -> new FullMasterchiedPackItem());

    public static final RegistryObject<Item> FULL_GALAXY_PACK = REGISTRY.register("full_galaxy_pack",
            () -> new FullGalaxyPackItem());

    /**
     * Feeding bottles: the empty bottle and the four filled kinds are separate items with separate
     * classes and ids, so a filled bottle is a different item rather than a variant of
     * baby_bottle.
     */
    public static final RegistryObject<Item> BABY_BOTTLE = REGISTRY.register("baby_bottle", () -> new BabyBottleItem());
    /**
     * The supplier runs once when the register is processed, so every use of
     * BOTTLE_BABY_MILK.get() shares that single item instance.
     */
    public static final RegistryObject<Item> BOTTLE_BABY_MILK = REGISTRY.register("bottle_baby_milk",
            () -> new BottleBabyMilkItem());
    public static final RegistryObject<Item> BOTTLE_BABY_COCO = REGISTRY.register("bottle_baby_coco",
            () -> new BottleBabyCocoItem());
    public static final RegistryObject<Item> BOTTLE_BERRY_JUICE = REGISTRY.register("bottle_berry_juice",
            () -> new BottleBerryJuiceItem());
    public static final RegistryObject<Item> BOTTLE_APPLE_JUICE = REGISTRY.register("bottle_apple_juice",
            () -> new BottleAppleJuiceItem());

    /**
     * The nappy bag sits alone between the drinks and the pallets. Its only used form, for pink
     * tabbed, is declared much later as used_nappy_bag_pink_tabbed.
     */
    public static final RegistryObject<Item> NAPPY_BAG = REGISTRY.register("nappy_bag", () -> new NappyBagItem());

    // CRAFTING
    public static final RegistryObject<Item> PALLET = block(NctsmukModBlocks.PALLET, NctsmukModTabs.TAB_NAPPY_CRAFT);

    // NAPPY SETS PALLETS
    public static final RegistryObject<Item> NAPPY_PALLET_DEFAULT = block(NctsmukModBlocks.NAPPY_PALLET_DEFAULT, NctsmukModTabs.TAB_NAPPY_CRAFT);

    /**
     * Pallet block items. Each field has the same name as the NctsmukModBlocks handle it wraps,
     * and there are eighteen in all, including the three phantom pallets at the end of the class,
     * all shown in TAB_NAPPY_CRAFT. Naming the block handle here loads NctsmukModBlocks, but the
     * block itself is read only when each item's supplier runs.
     */
    public static final RegistryObject<Item> WHITE_NAPPY_PALLET = block(NctsmukModBlocks.WHITE_NAPPY_PALLET, NctsmukModTabs.TAB_NAPPY_CRAFT);

    /**
     * Colours paired with white use a <colour>_white stem, but the blue one is
     * BLUE_WHITE_NAPPY_PALLET and the white one is WHITE_NAPPY_PALLET, so pallet field names do
     * not follow a single pattern either.
     */
    public static final RegistryObject<Item> YELLOW_WHITE_PALLET = block(NctsmukModBlocks.YELLOW_WHITE_PALLET, NctsmukModTabs.TAB_NAPPY_CRAFT);
    public static final RegistryObject<Item> GREEN_WHITE_PALLET = block(NctsmukModBlocks.GREEN_WHITE_PALLET, NctsmukModTabs.TAB_NAPPY_CRAFT);

    public static final RegistryObject<Item> BLUE_WHITE_NAPPY_PALLET = block(NctsmukModBlocks.BLUE_WHITE_NAPPY_PALLET,
            NctsmukModTabs.TAB_NAPPY_CRAFT);

    public static final RegistryObject<Item> PINK_WHITE_PALLET = block(NctsmukModBlocks.PINK_WHITE_PALLET,
            NctsmukModTabs.TAB_NAPPY_CRAFT);

    public static final RegistryObject<Item> PENGUIN_WHITE_PALLET = block(NctsmukModBlocks.PENGUIN_WHITE_PALLET,
            NctsmukModTabs.TAB_NAPPY_CRAFT);

    public static final RegistryObject<Item> FULL_BLUE_PALLET = block(NctsmukModBlocks.FULL_BLUE_PALLET, NctsmukModTabs.TAB_NAPPY_CRAFT);
    
    public static final RegistryObject<Item> FULL_PURPLE_PALLET = block(NctsmukModBlocks.FULL_PURPLE_PALLET, NctsmukModTabs.TAB_NAPPY_CRAFT);

    public static final RegistryObject<Item> FULL_BLACK_PALLET = block(NctsmukModBlocks.FULL_BLACK_PALLET, NctsmukModTabs.TAB_NAPPY_CRAFT);

    public static final RegistryObject<Item> FULL_DIAMOND_PALLET = block(NctsmukModBlocks.FULL_DIAMOND_PALLET, NctsmukModTabs.TAB_NAPPY_CRAFT);

    /**
     * The field name uses masterchief, the spelling of the worn items, not the masched spelling
     * used by the pack.
     */
    public static final RegistryObject<Item> FULL_MASTERCHIEF_PALLET = block(NctsmukModBlocks.FULL_MASTERCHIEF_PALLET,
            NctsmukModTabs.TAB_NAPPY_CRAFT);

    public static final RegistryObject<Item> FULL_NETHERITE_PALLET = block(NctsmukModBlocks.FULL_NETHERITE_PALLET,
            NctsmukModTabs.TAB_NAPPY_CRAFT);

    public static final RegistryObject<Item> FULL_GALAXY_PALLET = block(NctsmukModBlocks.FULL_GALAXY_PALLET, NctsmukModTabs.TAB_NAPPY_CRAFT);

    /**
     * Bundled raw materials (sugar cane, bamboo, fiber) are registered as plain items with their
     * own classes, not through the block helper.
     */
    public static final RegistryObject<Item> SUGAR_CANE_BUNDLE = REGISTRY.register("sugar_cane_bundle",
            () -> new SugarCaneBundleItem());

    public static final RegistryObject<Item> BAMBOO_BUNDLE = REGISTRY.register("bamboo_bundle",
            () -> new BambooBundleItem());

    public static final RegistryObject<Item> FIBER_BUNDLE = REGISTRY.register("fiber_bundle",
            () -> new FiberBundleItem());

    /**
     * Only the pink tabbed design has a used_nappy_bag_ id in this register.
     */
    public static final RegistryObject<Item> USED_NAPPY_BAG_PINK_TABBED = REGISTRY.register("used_nappy_bag_pink_tabbed",
            () -> new UsedNappyBagPinkTabbedItem());

    public static final RegistryObject<Item> BELT_CURIOS = REGISTRY.register("belt_curios", () -> new BeltCuriosItem());

    /**
     * Used and A-leggings variants follow, in groups of three per design: <design>_used,
     * <design>_a_leggings and <design>_a_used_leggings. The order inside a group varies (netherite
     * and masterchief list the A-leggings before the used item), so do not rely on position to
     * find a design's entries.
     */
    public static final RegistryObject<Item> FULL_YELLOW_TABBED_USED = REGISTRY.register("full_yellow_tabbed_used",
            () -> new FullYellowTabbedUsedItem());

    /**
     * Only the nested Leggings class of FullYellowTabbedAItem is constructed. Every A item in this
     * register is registered only through such a nested Leggings subclass.
     */
    public static final RegistryObject<Item> FULL_YELLOW_TABBED_A_LEGGINGS = REGISTRY.register(
            "full_yellow_tabbed_a_leggings", () -> new FullYellowTabbedAItem.Leggings());

    public static final RegistryObject<Item> FULL_BLUE_A_LEGGINGS = REGISTRY.register("full_blue_a_leggings",
            () -> new FullBlueAItem.Leggings());

    public static final RegistryObject<Item> FULL_BLUE_USED = REGISTRY.register("full_blue_used",
            () -> new FullBlueUsedItem());

    /**
     * The used A-leggings is registered as a separate item with its own class and id, not as a
     * form of full_yellow_tabbed_a_leggings.
     */
    public static final RegistryObject<Item> FULL_YELLOW_TABBED_A_USED_LEGGINGS = REGISTRY.register(
            "full_yellow_tabbed_a_used_leggings", () -> new FullYellowTabbedAUsedItem.Leggings());

    public static final RegistryObject<Item> FULL_BLUE_A_USED_LEGGINGS = REGISTRY.register("full_blue_a_used_leggings",
            () -> new FullBlueAUsedItem.Leggings());

    public static final RegistryObject<Item> FULL_BLUE_TABBED_USED = REGISTRY.register("full_blue_tabbed_used",
            () -> new FullBlueTabbedUsedItem());

    public static final RegistryObject<Item> FULL_BLUE_TABBED_A_LEGGINGS = REGISTRY.register(
            "full_blue_tabbed_a_leggings", () -> new FullBlueTabbedAItem.Leggings());

    public static final RegistryObject<Item> FULL_BLUE_TABBED_A_USED_LEGGINGS = REGISTRY.register(
            "full_blue_tabbed_a_used_leggings", () -> new FullBlueTabbedAUsedItem.Leggings());

    public static final RegistryObject<Item> FULL_PINK_TABBED_USED = REGISTRY.register("full_pink_tabbed_used",
            () -> new FullPinkTabbedUsedItem());

    public static final RegistryObject<Item> FULL_PINK_TABBED_A_LEGGINGS = REGISTRY.register(
            "full_pink_tabbed_a_leggings", () -> new FullPinkTabbedAItem.Leggings());

    public static final RegistryObject<Item> FULL_PINK_TABBED_A_USED_LEGGINGS = REGISTRY.register(
            "full_pink_tabbed_a_used_leggings", () -> new FullPinkTabbedAUsedItem.Leggings());

    public static final RegistryObject<Item> FULL_PENGUIN_TABBED_USED = REGISTRY.register("full_penguin_tabbed_used",
            () -> new FullPenguinTabbedUsedItem());

    public static final RegistryObject<Item> FULL_PENGUIN_TABBED_A_LEGGINGS = REGISTRY.register(
            "full_penguin_tabbed_a_leggings", () -> new FullPenguinTabbedAItem.Leggings());

    public static final RegistryObject<Item> FULL_PENGUIN_TABBED_A_USED_LEGGINGS = REGISTRY.register(
            "full_penguin_tabbed_a_used_leggings", () -> new FullPenguinTabbedAUsedItem.Leggings());

    /**
     * The solid designs' groups start here, built on the same full_<design> stem as the worn item.
     * For example, full_purple gives full_purple_used, full_purple_a_leggings and
     * full_purple_a_used_leggings.
     */
    public static final RegistryObject<Item> FULL_PURPLE_USED = REGISTRY.register("full_purple_used",
            () -> new FullPurpleUsedItem());

    public static final RegistryObject<Item> FULL_PURPLE_A_LEGGINGS = REGISTRY.register("full_purple_a_leggings",
            () -> new FullPurpleAItem.Leggings());

    public static final RegistryObject<Item> FULL_PURPLE_A_USED_LEGGINGS = REGISTRY.register(
            "full_purple_a_used_leggings", () -> new FullPurpleAUsedItem.Leggings());

    public static final RegistryObject<Item> FULL_BLACK_USED = REGISTRY.register("full_black_used",
            () -> new FullBlackUsedItem());

    public static final RegistryObject<Item> FULL_BLACK_A_LEGGINGS = REGISTRY.register("full_black_a_leggings",
            () -> new FullBlackAItem.Leggings());

    public static final RegistryObject<Item> FULL_BLACK_A_USED_LEGGINGS = REGISTRY.register(
            "full_black_a_used_leggings", () -> new FullBlackAUsedItem.Leggings());

    public static final RegistryObject<Item> FULL_GREEN_TABBED_USED = REGISTRY.register("full_green_tabbed_used",
            () -> new FullGreenTabbedUsedItem());

    public static final RegistryObject<Item> FULL_GREEN_TABBED_A_LEGGINGS = REGISTRY.register(
            "full_green_tabbed_a_leggings", () -> new FullGreenTabbedAItem.Leggings());

    public static final RegistryObject<Item> FULL_GREEN_TABBED_A_USED_LEGGINGS = REGISTRY.register(
            "full_green_tabbed_a_used_leggings", () -> new FullGreenTabbedAUsedItem.Leggings());

    /**
     * White's group comes after the coloured ones even though full_white is the first worn item,
     * because position in the file does not pair entries.
     */
    public static final RegistryObject<Item> FULL_WHITE_USED = REGISTRY.register("full_white_used",
            () -> new FullWhiteUsedItem());

    public static final RegistryObject<Item> FULL_WHITE_A_LEGGINGS = REGISTRY.register("full_white_a_leggings",
            () -> new FullWhiteAItem.Leggings());

    public static final RegistryObject<Item> FULL_WHITE_A_USED_LEGGINGS = REGISTRY.register(
            "full_white_a_used_leggings", () -> new FullWhiteAUsedItem.Leggings());

    public static final RegistryObject<Item> FULL_DIAMOND_USED = REGISTRY.register("full_diamond_used",
            () -> new FullDiamondUsedItem());

    public static final RegistryObject<Item> FULL_DIAMOND_A_LEGGINGS = REGISTRY.register("full_diamond_a_leggings",
            () -> new FullDiamondAItem.Leggings());

    public static final RegistryObject<Item> FULL_DIAMOND_A_USED_LEGGINGS = REGISTRY.register(
            "full_diamond_a_used_leggings", () -> new FullDiamondAUsedItem.Leggings());

    public static final RegistryObject<Item> FULL_NETHERITE_A_LEGGINGS = REGISTRY.register("full_netherite_a_leggings",
            () -> new FullNetheriteAItem.Leggings());

    public static final RegistryObject<Item> FULL_NETHERITE_A_USED_LEGGINGS = REGISTRY.register(
            "full_netherite_a_used_leggings", () -> new FullNetheriteAUsedItem.Leggings());

    public static final RegistryObject<Item> FULL_NETHERITE_USED = REGISTRY.register("full_netherite_used",
            () -> new FullNetheriteUsedItem());

    public static final RegistryObject<Item> FULL_MASTERCHIEF_A_LEGGINGS = REGISTRY.register(
            "full_masterchief_a_leggings", () -> new FullMasterchiefAItem.Leggings());

    public static final RegistryObject<Item> FULL_MASTERCHIEF_A_USED_LEGGINGS = REGISTRY.register(
            "full_masterchief_a_used_leggings", () -> new FullMasterchiefAUsedItem.Leggings());

    public static final RegistryObject<Item> FULL_MASTERCHIEF_USED = REGISTRY.register("full_masterchief_used",
            () -> new FullMasterchiefUsedItem());

    /**
     * Galaxy closes the A-leggings designs. Thirteen designs get the full group of three: every
     * worn item declared before the phantom ones.
     */
    public static final RegistryObject<Item> FULL_GALAXY_USED = REGISTRY.register("full_galaxy_used",
            () -> new FullGalaxyUsedItem());

    public static final RegistryObject<Item> FULL_GALAXY_A_LEGGINGS = REGISTRY.register("full_galaxy_a_leggings",
            () -> new FullGalaxyAItem.Leggings());

    public static final RegistryObject<Item> FULL_GALAXY_A_USED_LEGGINGS = REGISTRY.register(
            "full_galaxy_a_used_leggings", () -> new FullGalaxyAUsedItem.Leggings());

    /**
     * Phantom designs get plain, used, bundle and pack items but, unlike the designs above, no
     * A-leggings entries. Their pallets are declared at the end of the class.
     */
    public static final RegistryObject<Item> FULL_PHANTOM_WHITES = REGISTRY.register("full_phantom_whites",
            () -> new FullPhantomWhitesItem());

    public static final RegistryObject<Item> FULL_PHANTOM_WHITES_USED = REGISTRY.register("full_phantom_whites_used",
            () -> new FullPhantomWhitesUsedItem());

    public static final RegistryObject<Item> FULL_PHANTOM_WHITES_BUNDLE = REGISTRY.register("full_phantom_whites_bundle",
            () -> new FullPhantomWhitesBundleItem());

    public static final RegistryObject<Item> FULL_PHANTOM_WHITES_PACK = REGISTRY.register("full_phantom_whites_pack",
            () -> new FullPhantomWhitesPackItem());

    /**
     * Rose phantom follows the same four-entry pattern as phantom whites, on the full_rose_phantom
     * stem.
     */
    public static final RegistryObject<Item> FULL_ROSE_PHANTOM = REGISTRY.register("full_rose_phantom",
            () -> new FullRosePhantomItem());

    public static final RegistryObject<Item> FULL_ROSE_PHANTOM_USED = REGISTRY.register("full_rose_phantom_used",
            () -> new FullRosePhantomUsedItem());

    public static final RegistryObject<Item> FULL_ROSE_PHANTOM_BUNDLE = REGISTRY.register("full_rose_phantom_bundle",
            () -> new FullRosePhantomBundleItem());

    public static final RegistryObject<Item> FULL_ROSE_PHANTOM_PACK = REGISTRY.register("full_rose_phantom_pack",
            () -> new FullRosePhantomPackItem());

    /**
     * Golden phantom repeats that pattern on the full_golden_phantom stem; unlike the tabbed
     * designs, its bundle and pack keep the full_ prefix.
     */
    public static final RegistryObject<Item> FULL_GOLDEN_PHANTOM = REGISTRY.register("full_golden_phantom",
            () -> new FullGoldenPhantomItem());

    public static final RegistryObject<Item> FULL_GOLDEN_PHANTOM_USED = REGISTRY.register("full_golden_phantom_used",
            () -> new FullGoldenPhantomUsedItem());

    public static final RegistryObject<Item> FULL_GOLDEN_PHANTOM_BUNDLE = REGISTRY.register("full_golden_phantom_bundle",
            () -> new FullGoldenPhantomBundleItem());

    public static final RegistryObject<Item> FULL_GOLDEN_PHANTOM_PACK = REGISTRY.register("full_golden_phantom_pack",
            () -> new FullGoldenPhantomPackItem());

    /**
     * The phantom pallets reuse the block helper. Declaring them after all the plain items causes
     * no problem, because the helper does not touch the block until its supplier runs.
     */
    public static final RegistryObject<Item> PHANTOM_WHITES_PALLET = block(NctsmukModBlocks.PHANTOM_WHITES_PALLET, NctsmukModTabs.TAB_NAPPY_CRAFT);

    public static final RegistryObject<Item> ROSE_PHANTOM_PALLET = block(NctsmukModBlocks.ROSE_PHANTOM_PALLET, NctsmukModTabs.TAB_NAPPY_CRAFT);

    public static final RegistryObject<Item> GOLDEN_PHANTOM_PALLET = block(NctsmukModBlocks.GOLDEN_PHANTOM_PALLET, NctsmukModTabs.TAB_NAPPY_CRAFT);

    // Registers a BlockItem under the block's own registry path, shown in the given creative tab
    private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
        // The id uses only the path part of the block's id and always goes under this register's
        // nctsmuk namespace. getId() is available from the block handle at once, while block.get()
        // waits inside the supplier, which Forge runs after blocks are registered. Each call
        // builds a fresh Item.Properties that carries the tab through m_41491_.
        return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(),
                new Item.Properties().m_41491_(tab)));
    }
}
