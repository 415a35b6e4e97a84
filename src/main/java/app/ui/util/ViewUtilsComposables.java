/*
 * Three composables (a drawing box, a chip and an item image), written directly against the
 * composer's group and node calls. Each one opens a restart group and merges the caller's change
 * bits in i with the composer's own changed checks into a dirty mask. When every slot reads
 * unchanged it skips to the group end; otherwise it builds its nodes. Afterwards it gives the
 * returned recompose scope a lambda that calls it again with the same arguments. TooltipText and
 * ItemImage open layout nodes with the same start, create-or-reuse, update and emit steps, and
 * take sizes, strokes and corners from ThemeTokens.dimens.
 */
package app.ui.util;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.WithAlignmentLineElement;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import app.badge.PriceBookImage;
import chips.ComposerWrapperLambda;
import cl.jesualex.stooltip.TooltipView;
import app.animation.PressUtils;
import com.google.android.material.tabs.TabLayout;
import com.priverel.coremark.R;
import common.CommonUtils;
import compat.ColorResolver;
import composables.ComposableLambda;
import app.view.finder.UiHelpers;
import app.forms.DefaultProvider;
import app.forms.SemanticsConfigurator;
import graphics.ColorFactory;
import graphics.ColorValue;
import imageres.ImageResource;
import images.ImageOptions;
import imaging.ImageStateLambda;
import interaction.InteractionSource;
import itemimage.ItemImageType;
import app.money.ContentRenderer;
import iterables.CollectionHelper;
import kotlin.jvm.internal.Intrinsics;
import jvm.TooltipHolder;
import layout.BoxPolicy;
import layout.LayoutAlignments;
import layout.RowPolicy;
import material.IconComposables;
import material.TextComposable;
import measure.AlignmentLine;
import measure.AlignmentLines;
import measure.LayoutNodeFactory;
import measure.MeasurePolicy;
import app.menu.ActivityMenuItemAction;
import app.menu.FragmentMenuItemAction;
import app.menu.ToolbarUpdater;
import app.menu.TooltipAnchorLongClick;
import menu.TooltipListener;
import app.menu.TooltipTextLongClick;
import modifier.Alignment;
import modifier.AlignmentCompanion;
import modifier.Modifier;
import modifier.ModifierCompanion;
import modifier.VerticalAlignment;
import app.nodes.ComposeNode;
import app.nodes.ComposeNodeCompanion;
import node.NodeFactory;
import app.nodes.NodeUpdater;
import app.order3.OrderEntity;
import outline.Shape;
import design.ColorPalette;
import platform.CompositionLocals;
import platform.ModifierContentLambda;
import radius.RadiusPacking;
import resources.ResourceResolver;
import runtime.Applier;
import runtime.ComposerConstants;
import runtime.ComposerHelper;
import runtime.Composer;
import runtime.CompositionContext;
import runtime.GroupHelper;
import runtime.MutableState;
import runtime.OpSpec;
import runtime.RecomposeScope;
import runtime.SnapshotPolicy;
import semantics.SemanticsUtils;
import semantics.TextSetterLambda;
import shapes.CornerShapes;
import shapes.RoundedShape;
import state.ComposeStateHelper;
import tabs.TabHandle;
import text.TextStyle;
import theme.ThemeTokens;
import tooltipconfig.TooltipBuilder;
import tooltipconfig.TooltipPosition;
import tooltips.TooltipPopup;
import ui.ChipStyle;
import units.Density;
import static app.ui.util.ViewUtils.getShade;

/**
 * The decompiled composables of ViewUtils (DrawModifierContent, TooltipText, ItemImage), moved out
 * unchanged: only files outside the start call them (the components, credit and dashboard screens
 * and their recompose lambdas). Kept out of the build (pending-sources.txt) until those screens
 * and the obfuscated Compose names they use come in.
 */
public final class ViewUtilsComposables
{
    /**
     * Emits one ContentBox whose modifier is the caller's modifier combined with onDraw by a_2.a,
     * so the node has no children of its own. Each parameter owns a slot of bits in i: mask 14 for
     * modifier and 112 for onDraw. A slot the caller left at zero is filled from the composer,
     * with 4 or 2 for modifier and 32 or 16 for onDraw; the larger code means changed.
     */
    public static final void DrawModifierContent(Modifier modifier, Function1 onDraw, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(-932836462);
        if ((i & 14) == 0) {
            i2 = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= composer.changedInstance(onDraw) ? 32 : 16;
        }
        // Mask 91 covers both slots plus bit 0. The body is skipped only when these bits read
        // exactly 18, the sum of the unchanged codes 2 and 16, and the composer allows skipping. A
        // changed modifier gives 4 | 16 = 20, so the node is rebuilt.
        if ((i2 & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppUtils.ContentBox(androidx.compose.ui.draw.a_2.a(modifier, onDraw), composer);
        }
        // A non-null scope gets a ModifierContentLambda holding i, 10, modifier and onDraw, so
        // this group alone can be rerun later with the same arguments. A null scope leaves nothing
        // to store.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ModifierContentLambda(i, 10, modifier, onDraw);
        }
    }

    /**
     * Draws a chip: a Box that centres its content, holding a Row with the text and an optional
     * icon. The Box's modifier carries a half-stroke border, a rounded clip, the background, click
     * handling and semantics. i carries change slots as above (14 modifier, 112 chipStyle, 896
     * text, 7168 onClick). i2 has one default bit per parameter: 1 modifier, 2 chipStyle, 4 text,
     * 8 onClick, 16 icon. chipStyle and text are null-checked before the group starts, so a null
     * throws before the composer is touched.
     */
    public static final void TooltipText(Modifier modifier, ChipStyle chipStyle, String str, Function0 onClick, ImageResource imageResource, Composer composer, int i, int i2) {
        Intrinsics.checkNotNullParameter(chipStyle, "style");
        Intrinsics.checkNotNullParameter(str, "text");

        composer.startRestartGroup(366095919);
        int modifierDefault = i2 & 1;
        int dirty;
        Modifier modifierValue;
        // A defaulted parameter gets fixed bits in its slot (6, 48, 384, 3072, 8192) instead of a
        // composer check. Its default value is put in place only in the branch that composes;
        // until then modifierValue and onClickValue hold the raw arguments.
        if (modifierDefault != 0) {
            dirty = i | 6;
            modifierValue = modifier;
        } else if ((i & 14) == 0) {
            modifierValue = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            modifierValue = modifier;
            dirty = i;
        }
        if ((i2 & 2) != 0) {
            dirty |= 48;
        } else if ((i & 112) == 0) {
            dirty |= composer.changed(chipStyle) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            dirty |= 384;
        } else if ((i & 896) == 0) {
            dirty |= composer.changed(str) ? 256 : 128;
        }
        int onClickDefault = i2 & 8;
        Function0 onClickValue;
        if (onClickDefault != 0) {
            dirty |= 3072;
            onClickValue = onClick;
        } else if ((i & 7168) == 0) {
            onClickValue = onClick;
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        } else {
            onClickValue = onClick;
        }
        int iconDefault = i2 & 16;
        int dirty2 = iconDefault != 0 ? dirty | 8192 : dirty;
        ImageResource iconValue;
        // Skipping needs the icon to be defaulted (bit 16 of i2 set) and every slot under mask
        // 46811 to read 9362. That value is 2 + 16 + 128 + 1024 + 8192, the unchanged or default
        // codes of all five slots. An icon passed by the caller therefore always makes the body
        // run.
        if (iconDefault == 16 && (46811 & dirty2) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // On skip the raw icon argument is kept, so the restart lambda reruns with exactly
            // what the caller passed.
            iconValue = imageResource;
        } else {
            // Defaults are resolved here: the empty Modifier, DefaultProvider.NONE_ALWAYS for
            // onClick, and null for the icon. These resolved values, not the raw arguments, are
            // what the restart lambda captures at the end.
            Modifier emptyModifier = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                modifierValue = emptyModifier;
            }
            if (onClickDefault != 0) {
                onClickValue = DefaultProvider.NONE_ALWAYS;
            }
            if (iconDefault != 0) {
                iconValue = null;
            } else {
                iconValue = imageResource;
            }
            // The interaction source lives in its own remembered slot. It is created once while
            // the slot holds the EMPTY marker and reused after that, so the clickable below keeps
            // the same source across recompositions.
            composer.startReplaceableGroup(566572154);
            Object rememberedValue = composer.rememberedValue();
            SnapshotPolicy empty = ComposerConstants.EMPTY;
            InteractionSource interactionSource = (InteractionSource) (rememberedValue == empty ? ComposeStateHelper.createInteractionSource(composer) : rememberedValue);
            composer.endGroup(false);

            Alignment boxAlignment = AlignmentCompanion.CENTER;
            Modifier fillMaxWidth = androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.f(modifierValue,
                    ThemeTokens.dimens(composer).minHeight));
            // The border is half the theme stroke width. Border and clip both use a rounded shape
            // of spacingMedium, so their corners match.
            float borderWidth = ThemeTokens.dimens(composer).strokeWidth / 2;
            RoundedShape borderShape = CornerShapes.rounded(ThemeTokens.dimens(composer).spacingMedium);
            Modifier clipped = UiHelpers.clip(AppUtils.withBorder(fillMaxWidth, borderWidth, chipStyle.borderColor, borderShape), CornerShapes.rounded(ThemeTokens.dimens(composer).spacingMedium));
            Shape rectangle = ColorFactory.RECTANGLE;
            Modifier withBackground = androidx.compose.foundation.a_2.a(clipped, chipStyle.backgroundColor, rectangle);

            // Density turns spacingMedium into pixels inside its own group. The same value is
            // packed twice into packedRadius for PressUtils.appClickable; for example, 8 dp at
            // density 2 gives 16 px in both halves.
            composer.startReplaceableGroup(566595848);
            float cornerPx = ((Density) composer.consume(CompositionLocals.LOCAL_DENSITY)).toPx(ThemeTokens.dimens(composer).spacingMedium);
            composer.endGroup(false);

            long packedRadius = RadiusPacking.pack(cornerPx, cornerPx);
            ColorValue rippleColor = new ColorValue(chipStyle.rippleColor);
            long backgroundColor = chipStyle.backgroundColor;
            // The clickable receives chipStyle's indication and ripple colour, the remembered
            // interaction source, the resolved onClick, the background colour and the packed
            // radius. Semantics are layered on top of the click handling, not below it.
            Modifier semantics = SemanticsUtils.semantics(PressUtils.appClickable(withBackground, chipStyle.indication, null, interactionSource, onClickValue, rippleColor, backgroundColor, packedRadius, true, composer, 258), true, SemanticsConfigurator.FIRST);

            composer.startReplaceableGroup(566601047);
            // The text setter is rebuilt only when the text slot reads 256, the code the composer
            // gives for changed text, or when nothing is stored yet. A defaulted text (384) or
            // unchanged text (128) keeps the stored TextSetterLambda.
            int textChanged = (dirty2 & 896) == 256 ? 1 : 0;
            Object rememberedValue2 = composer.rememberedValue();
            if (textChanged != 0 || rememberedValue2 == empty) {
                rememberedValue2 = new TextSetterLambda(str, 6);
                composer.updateValue(rememberedValue2);
            }
            Function1 textSetter = (Function1) rememberedValue2;
            composer.endGroup(false);

            Modifier boxModifier = SemanticsUtils.withSemantics(semantics, textSetter);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxPolicy.boxMeasurePolicy(boxAlignment, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionContext boxContext = composer.getCompositionContext();
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory constructor = ComposeNode.CONSTRUCTOR;
            ComposableLambda boxContent = LayoutNodeFactory.materialize(boxModifier);
            // The applier type is checked once, and validApplier is reused for the Row node. On a
            // mismatch, ComposerHelper.invalidApplier runs and throw null follows, so no node is
            // started.
            boolean validApplier = composer.applier instanceof Applier;
            if (!validApplier) {
                ComposerHelper.invalidApplier();
                throw null;
            }
            // CONSTRUCTOR creates a node only while the composer is inserting new content. On
            // later passes the existing node is reused, and only its measure policy, composition
            // context and key go through updateNode.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeNode.SET_MEASURE_POLICY;
            ComposerHelper.updateNode(boxPolicy, setMeasurePolicy, composer);
            NodeUpdater setCompositionContext = ComposeNode.SET_COMPOSITION_CONTEXT;
            ComposerHelper.updateNode(boxContext, setCompositionContext, composer);
            NodeUpdater setCompositeKey = ComposeNode.SET_COMPOSITE_KEY;
            // The key hash is written only on insert or when the stored value differs from
            // compoundKeyHash, so an unchanged node skips reconcileGroup.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                GroupHelper.reconcileGroup(boxKeyHash, composer, boxKeyHash, setCompositeKey);
            }
            GroupHelper.emitNode(0, boxContent, new OpSpec(composer), composer, 2058660585);

            // The Row uses LayoutAlignments.START with CENTER_VERTICALLY. It repeats the Box's
            // node sequence, reusing constructor and the node updaters fetched for the Box.
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.g(emptyModifier, ThemeTokens.dimens(composer).spacingHorizontal, ThemeTokens.dimens(composer).spacingSmall);
            VerticalAlignment centerVertically = AlignmentCompanion.CENTER_VERTICALLY;
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowPolicy.rowMeasurePolicy(LayoutAlignments.START, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionContext rowContext = composer.getCompositionContext();
            ComposableLambda rowContent = LayoutNodeFactory.materialize(rowModifier);
            if (!validApplier) {
                ComposerHelper.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerHelper.updateNode(rowPolicy, setMeasurePolicy, composer);
            ComposerHelper.updateNode(rowContext, setCompositionContext, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                GroupHelper.reconcileGroup(rowKeyHash, composer, rowKeyHash, setCompositeKey);
            }
            GroupHelper.emitNode(0, rowContent, new OpSpec(composer), composer, 2058660585);

            Modifier wrapped = androidx.compose.foundation.layout.d_2.q(emptyModifier, centerVertically, 2);
            AlignmentLine alignmentLine = AlignmentLines.FIRST_BASELINE;
            // The text gets a first-baseline alignment-line element, and its change flags come
            // from the text slot shifted down. (dirty2 >> 6) & 14 turns 256 (changed) into 4 and
            // 128 (unchanged) into 2, the codes of the text composable's first slot.
            Modifier textModifier = wrapped.then(new WithAlignmentLineElement(alignmentLine));
            TextStyle textStyle = chipStyle.textStyle;
            TextComposable.text(str, textModifier, chipStyle.contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer,
                    dirty2 >> 6 & 14, 0, 65528);

            // The icon group is opened whether or not an icon exists, so the slot layout stays the
            // same. With an icon, a ContentBox built from spacingSmall comes before an icon whose
            // modifier uses iconSize twice, tinted with chipStyle.contentColor.
            composer.startReplaceableGroup(-472460342);
            if (iconValue != null) {
                AppUtils.ContentBox(androidx.compose.foundation.layout.d_2.o(emptyModifier, ThemeTokens.dimens(composer).spacingSmall), composer);
                IconComposables.icon(iconValue, null,
                        androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.o(emptyModifier,
                        ThemeTokens.dimens(composer).iconSize), ThemeTokens.dimens(composer).iconSize), chipStyle.contentColor, composer, 56, 0);
            }
            // The two endNodes calls and the final endGroup balance the groups and nodes opened in
            // this branch. Any change to the openings above needs a matching change here.
            GroupHelper.endNodes(composer, false, false, true, false);
            GroupHelper.endNodes(composer, false, false, true, false);
            composer.endGroup(false);
        }
        // The restart lambda captures the resolved modifier, onClick and icon together with the
        // original i and i2. A rerun therefore sees the same default bits and resolves defaults
        // the same way.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposerWrapperLambda(modifierValue, chipStyle, str, onClickValue, iconValue, i, i2);
        }
    }

    /**
     * Shows an item's image in a bordered Box aligned TOP_START. A PriceBookImage shows what
     * CollectionHelper.firstOrNull returns for its item's images; any other type shows the
     * ic_no_image drawable. Slots are 14 for the type, 112 for size and 896 for modifier, and both
     * object parameters are null-checked before the group opens.
     */
    public static final void ItemImage(ItemImageType itemImageType, float size, Modifier modifier, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(itemImageType, "itemImageType");
        Intrinsics.checkNotNullParameter(modifier, "modifier");

        composer.startRestartGroup(736258961);
        int dirty;
        if ((i & 14) == 0) {
            dirty = (composer.changed(itemImageType) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 112) == 0) {
            // size is a float, so its slot is checked with changedFloat; 32 means it changed.
            dirty |= composer.changedFloat(size) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // Mask 731 covers the three slots, and the body is skipped only at 146 = 2 + 16 + 128,
        // meaning all three are unchanged. A new size alone gives 2 + 32 + 128 = 162, and the body
        // runs.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The box modifier starts from size and fillElement. It adds a border of half the
            // stroke width in neutral shade 200 with imageCorner rounding, then passes imageCorner
            // once more to a_2.f.
            Modifier sized = androidx.compose.foundation.layout.d_2.d(modifier, size);
            FillElement fillElement = androidx.compose.foundation.layout.d_2.b_2;
            Modifier boxModifier = androidx.compose.foundation.layout.a_2.f(AppUtils.withBorder(androidx.compose.foundation.layout.a_2.a(sized.then(fillElement)),
                    ThemeTokens.dimens(composer).strokeWidth / 2, getShade(ThemeTokens.colors(composer).neutral, 200), CornerShapes.rounded(ThemeTokens.dimens(composer).imageCorner)), ThemeTokens.dimens(composer).imageCorner);

            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxPolicy.boxMeasurePolicy(AlignmentCompanion.TOP_START, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            CompositionContext compositionContext = composer.getCompositionContext();
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory constructor = ComposeNode.CONSTRUCTOR;
            ComposableLambda boxContent = LayoutNodeFactory.materialize(boxModifier);
            if (!(composer.applier instanceof Applier)) {
                ComposerHelper.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerHelper.updateNode(boxPolicy, ComposeNode.SET_MEASURE_POLICY, composer);
            ComposerHelper.updateNode(compositionContext, ComposeNode.SET_COMPOSITION_CONTEXT, composer);
            NodeUpdater setCompositeKey = ComposeNode.SET_COMPOSITE_KEY;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                GroupHelper.reconcileGroup(keyHash, composer, keyHash, setCompositeKey);
            }
            GroupHelper.emitNode(0, boxContent, new OpSpec(composer), composer, 2058660585);

            // imageModel is typed Object because the two cases give different types: an entry from
            // the item's images, or a boxed drawable id.
            Object imageModel = itemImageType instanceof PriceBookImage
                    ? CollectionHelper.firstOrNull(((PriceBookImage) itemImageType).item.images)
                    : Integer.valueOf(R.drawable.ic_no_image);

            ImageOptions imageOptions = new ImageOptions();
            Modifier imageModifier = androidx.compose.foundation.layout.d_2.d(ModifierCompanion.INSTANCE, 1.0F).then(fillElement);
            composer.startReplaceableGroup(1522440583);
            // The state callback is rebuilt only when the type slot reads 4 (the changed code) or
            // the slot is empty. A new itemImageType gets an ImageStateLambda bound to it; an
            // unchanged type keeps the stored one.
            int typeChanged = (dirty & 14) == 4 ? 1 : 0;
            Object rememberedValue = composer.rememberedValue();
            if (typeChanged != 0 || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new ImageStateLambda(9, itemImageType);
                composer.updateValue(rememberedValue);
            }
            Function1 onState = (Function1) rememberedValue;
            composer.endGroup(false);
            com.google.android.play.core.appupdate.b.d(imageModel, null, imageModifier, null, null, 0.0F, null, imageOptions, null, null, onState, composer,
                    440, 0, 888);
            // A single endNodes closes the one Box opened above; unlike TooltipText, there is no
            // Row.
            GroupHelper.endNodes(composer, false, true, false, false);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ContentRenderer reruns ItemImage with the same type, size, modifier and flags.
            endRestartGroup.block = new ContentRenderer(itemImageType, size, modifier, i);
        }
    }
}
