/*
 * Renders the scrollable body of a credit detail view from one credit record. invoke receives the
 * content padding, the composer and a change mask as plain objects and passes them to
 * renderContent. renderContent emits a single scrolling column: a status label, an item header
 * with an optional image, fixed rows for the creation date and unit size, and rows that appear
 * only when the credit's fields call for them. The isExpanded state is shared by a clickable
 * quantity-credited row and a dialog at the end of the column, so opening and dismissing both go
 * through it. Every startGroup, startNode and setup call is closed by matching end calls in
 * reverse order, and that nesting must be kept when rows are added or moved.
 */
package app.credit.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.foundation.layout.VerticalAlignElement;

import com.priverel.coremark.R;

import app.textfield.autosuggest.MutableStateAction;

import collections.CollectionUtils;

import app.view.finder.UiHelpers;
import androidx.viewbinding.ViewBindings;

import composable.ComposableLambda;


import app.menu.CurrencyFormat;
import app.menu.DateFormats;

import functions.ComposableModifierFn;

import helpers.ViewInflater;

import imagetypes.ResultUtils;

import imaging.ImageProvider;

import interaction.InteractionSource;

import interactionstate.ClearAllState;

import app.inventory4.ItemLookupViewModel;

import app.badge.InvisibleImage;
import app.badge.ItemImageResolver;

import kotlin.jvm.internal.Intrinsics;

import layout.ColumnLayout;
import app.ui.layout.HorizontalAlignment;
import layout.HorizontalArrangement;
import layout.LayoutDefaults;
import app.ui.layout.RowAlignment;
import app.ui.layout.ThemeColors;

import material.SectionDivider;
import material.TextDefaults;

import measure.LayoutNodeFactory;
import measure.MeasurePolicy;

import app.nodes.ComposeNode;
import app.nodes.ComposeNodeCompanion;
import node.NodeFactory;
import app.nodes.NodeUpdater;

import app.reconciliation.ReconciliationCreditItem;

import runtime.Applier;
import runtime.ComposerEmpties;
import runtime.ComposerHelper;
import runtime.CompositionContext;
import runtime.CompositionLocalProvider;
import runtime.Composer;
import runtime.Config;
import runtime.EmptyValue;
import runtime.StringUtils;

import scroll.LayoutMeasure;

import strings.CreditCalculator;

import style.TextAlignValue;

import text.ColorScheme;

import theme.AppTheme;

import ui.AlignmentCompanion;
import ui.AlignmentHorizontal;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import units.UnitSizeFormat;

import app.ui.util.AppUtils;
import app.ui.util.ViewUtils;

/**
 * Scrollable content of the credit detail screen: status, item header and the credit's fields.
 */
public final class CreditDetailScreen extends Lambda implements ComposableModifierFn {
    /**
     * Scroll state handed to the outer column's modifier. It comes from the caller, so the scroll
     * position is held outside this object.
     */
    public final LayoutMeasure $scrollState;
    /**
     * The credit whose fields fill every row. Its string fields are tested with length(), so a
     * null there throws, while an empty string hides the matching row.
     */
    public final ReconciliationCreditItem $credit;
    /**
     * Size passed to the item image in the header row. It only matters when the resolved image is
     * not the InvisibleImage singleton.
     */
    public final float $iconSize;
    /**
     * Shared state tested at the end to decide whether the dialog is emitted. It is also captured
     * by the two remembered MutableStateAction instances: one behind the quantity-credited row's
     * click and one behind the dialog's dismiss.
     */
    public final Config $isExpanded;
    /**
     * Used in two places: to look up the item by the credit's itemId for the header image, and as
     * the first argument to the dialog.
     */
    public final ItemLookupViewModel $resolver;

    /**
     * Only stores the captured values. Every lookup, string resource and formatting call runs
     * again on each composition inside renderContent.
     */
    public CreditDetailScreen(LayoutMeasure scrollState, ReconciliationCreditItem credit, ItemLookupViewModel resolver, float iconSize, Config isExpanded) {
        // Arity 3 matches the three parameters of invoke: padding, composer and change mask.
        super(3);
        this.$scrollState = scrollState;
        this.$credit = credit;
        this.$resolver = resolver;
        this.$iconSize = iconSize;
        this.$isExpanded = isExpanded;
    }

    /**
     * The casts assume a ThemeColors padding, a Composer and a Number mask, and a mismatch raises
     * ClassCastException. The work is done entirely through the composer, so the result is always
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        renderContent((ThemeColors) padding, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Nothing is returned. The output is recorded through the composer's group and node calls, so
     * their order defines the tree that later passes are matched against.
     */
    public final void renderContent(ThemeColors contentPadding, Composer composer, int $changed) {
        // A null padding fails here, before any group is opened, so the composer's group stack is
        // not touched.
        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        // Skip check. When the bits under mask 14 of changed are clear, composer.changed decides
        // whether 4 or 2 is merged in. The body is then skipped only if the result masked with 91
        // equals 18 and the composer reports skipping. Example: changed = 16 with an unchanged
        // padding gives 16 | 2 = 18, and 18 & 91 = 18, so 18 ^ 18 = 0 and the body can be skipped.
        // With changed = 0 the same padding gives 2, and 2 ^ 18 = 16, so the body runs.
        if ((((($changed & 14) == 0 ? $changed | (composer.changed(contentPadding) ? 4 : 2) : $changed) & 91) ^ 18) == 0 && composer.isSkipping()) {
            // The composer moves past the content emitted last time before the early return, so
            // those rows stay in place unchanged.
            composer.skipToGroupEnd();
            return;
        }
        // Starting point for every modifier chain in the method. Each row, spacer and text
        // modifier below builds its own chain from it.
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // The inset used below is medium plus xs spacing. For example, a medium of 16 and an xs of
        // 4 give 20.
        float medium = AppTheme.getSpacing(composer).getMedium();
        // The outer modifier is built inside out from the companion: first with the summed
        // spacing, then with contentPadding, then with the scroll state and the fixed trailing
        // arguments.
        Modifier columnModifier = android.support.v4.media.session.a_2.d0(androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.a_2.h(modifierCompanion,
                AppTheme.getSpacing(composer).xs + medium, 0.0F, 2), contentPadding), this.$scrollState, false, 14);
        // Opens the outer column's group. It is closed by the last endGroup of the method, and
        // every row below nests inside it.
        composer.startGroup(-483455358);
        // The same arrangement and alignment are reused for the details column in the header row,
        // so changing these values changes both columns.
        HorizontalAlignment columnArrangement = LayoutDefaults.TOP;
        AlignmentHorizontal columnAlignment = AlignmentCompanion.START;
        // The measure policy is derived from the arrangement and alignment. createLayoutNode
        // installs it on the node further down.
        MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(columnArrangement, columnAlignment, composer);
        composer.startGroup(-1323940314);
        // Key hash for this position in the composition. It is compared with the remembered value
        // below to decide whether the node's state must be written again.
        int columnKeyHash = ComposerHelper.currentCompositeKeyHash(composer);
        CompositionContext columnLocals = composer.getCompositionContext();
        ComposeNodeCompanion.Constructor.getClass();
        // Factory for the layout node. It is used only when the composer is inserting, which is
        // the first pass for this position.
        NodeFactory columnFactory = ComposeNode.nodeConstructor();
        // Content block built from the column modifier. applyNodeSetup runs it once the node is in
        // place.
        ComposableLambda columnContent = LayoutNodeFactory.toLayoutBlock(columnModifier);
        // A node can only be emitted under an Applier; otherwise throwApplierError is called. The
        // throw null after it stops execution in any case, because throwing null in Java raises
        // NullPointerException.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposerHelper.throwApplierError();
            throw null;
        }
        // On the inserting pass the node is created from the factory. On later passes useNode
        // takes the existing node instead of building a new one.
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(columnFactory);
        } else {
            composer.useNode();
        }
        // Applies the measure policy and composition context to the node, and returns the updater
        // used for the key-hash write.
        NodeUpdater columnUpdater = ViewInflater.createLayoutNode(composer, columnPolicy, composer, columnLocals);
        // The key hash is written only when inserting or when it differs from the remembered
        // value. For example, a remembered 42 with a current 42 skips the write, and any other
        // current value triggers it.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
            StringUtils.updateNodeState(columnKeyHash, composer, columnKeyHash, columnUpdater);
        }
        // Runs the content block with the current composition locals. Rows emitted after this
        // become children of the column until its closing end calls.
        StringUtils.applyNodeSetup(0, columnContent, CompositionLocalProvider.localsFor(composer), composer, 2058660585);

        // Status badge
        AppUtils.ContentBox(androidx.compose.foundation.layout.d_2.f(modifierCompanion, AppTheme.getSpacing(composer).getMedium()), composer);
        // Local reference read by every row below.
        ReconciliationCreditItem credit = this.$credit;
        // Status label in the color stockStatusColor derives from this credit, showing statusName.
        // It has a medium spacer above and below.
        AppUtils.TextLabel(UiHelpers.stockStatusColor(credit, composer), credit.statusName, null, composer, 0, 4);
        AppUtils.ContentBox(androidx.compose.foundation.layout.d_2.f(modifierCompanion, AppTheme.getSpacing(composer).getMedium()), composer);

        // Item header: image, description and SKU
        VerticalAlignment centerVertically = AlignmentCompanion.CENTER_VERTICALLY;
        Modifier rowModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion);
        // Header row: children are laid out from the start and centered vertically. The optional
        // image and the details column become its children.
        composer.startGroup(693286680);
        MeasurePolicy rowPolicy = RowAlignment.measurePolicy(LayoutDefaults.START, centerVertically, composer);
        composer.startGroup(-1323940314);
        int rowKeyHash = ComposerHelper.currentCompositeKeyHash(composer);
        CompositionContext rowLocals = composer.getCompositionContext();
        NodeFactory rowFactory = ComposeNode.nodeConstructor();
        ComposableLambda rowContent = LayoutNodeFactory.toLayoutBlock(rowModifier);
        // Same emission sequence as the outer column: applier check, create or reuse the node,
        // apply the policy and key hash, then set up the content.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposerHelper.throwApplierError();
            throw null;
        }
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(rowFactory);
        } else {
            composer.useNode();
        }
        NodeUpdater rowUpdater = ViewInflater.createLayoutNode(composer, rowPolicy, composer, rowLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
            StringUtils.updateNodeState(rowKeyHash, composer, rowKeyHash, rowUpdater);
        }
        StringUtils.applyNodeSetup(0, rowContent, CompositionLocalProvider.localsFor(composer), composer, 2058660585);
        ImageProvider imageProvider = ItemImageResolver.INSTANCE;
        ItemLookupViewModel resolver = this.$resolver;
        // Looks up the item by itemId through the resolver and maps it to an image type. The false
        // flag is fixed for this view.
        ResultUtils imageType = ItemImageResolver.resolvePriceBookImage(resolver.findItem(credit.itemId), false);
        // The optional image has its own group. The composer therefore sees the same group here
        // whether or not the image is drawn, and the details column keeps its position.
        composer.startGroup(557628854);
        // Compared with the InvisibleImage singleton through equals. When they match, neither the
        // image nor its trailing spacer is emitted, so the details column starts at the row's
        // start edge.
        boolean isInvisible = Intrinsics.areEqual(imageType, InvisibleImage.INSTANCE);
        VerticalAlignment top = AlignmentCompanion.TOP;
        if (!isInvisible) {
            VerticalAlignElement align = new VerticalAlignElement(top);
            // The image is top-aligned in the row and sized by iconSize. The spacer after it
            // separates it from the text by medium spacing.
            app.ui.util.ViewUtilsComposables.ItemImage(imageType, this.$iconSize, align, composer, 0);
            AppUtils.ContentBox(androidx.compose.foundation.layout.d_2.o(modifierCompanion, AppTheme.getSpacing(composer).getMedium()), composer);
        }
        composer.endGroup();
        // The details column is also top-aligned. The image and the description therefore share a
        // top edge, even though the row itself centers its children.
        VerticalAlignElement detailsModifier = new VerticalAlignElement(top);
        // The details column opens its own group and node with a policy built from the same
        // arrangement and alignment as the outer column. It is closed by the first four end calls
        // after the SKU text.
        composer.startGroup(-483455358);
        MeasurePolicy detailsPolicy = ColumnLayout.measurePolicy(columnArrangement, columnAlignment, composer);
        composer.startGroup(-1323940314);
        int detailsKeyHash = ComposerHelper.currentCompositeKeyHash(composer);
        CompositionContext detailsLocals = composer.getCompositionContext();
        NodeFactory detailsFactory = ComposeNode.nodeConstructor();
        ComposableLambda detailsContent = LayoutNodeFactory.toLayoutBlock(detailsModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposerHelper.throwApplierError();
            throw null;
        }
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(detailsFactory);
        } else {
            composer.useNode();
        }
        // The details column gets its own policy and its own key-hash check, independent of the
        // row that contains it.
        NodeUpdater detailsUpdater = ViewInflater.createLayoutNode(composer, detailsPolicy, composer, detailsLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), detailsKeyHash)) {
            StringUtils.updateNodeState(detailsKeyHash, composer, detailsKeyHash, detailsUpdater);
        }
        StringUtils.applyNodeSetup(0, detailsContent, CompositionLocalProvider.localsFor(composer), composer, 2058660585);
        // The description uses the merged default style and the color resolveWeight returns for
        // 900. The SKU line below uses the plain text style and the color for 800.
        ColorScheme descriptionStyle = com.bumptech.glide.MergedStatics.t(AppTheme.colors(composer).defaultStyle);
        long descriptionColor = ViewInflater.resolveWeight(900, composer);
        TextDefaults.Text(credit.description, null, descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65530);
        // A small spacer separates the description from the SKU line.
        AppUtils.ContentBox(androidx.compose.foundation.layout.d_2.f(modifierCompanion, AppTheme.getSpacing(composer).getSmall()), composer);
        // The SKU line comes from a string resource with the sku as its only argument, so the
        // resource decides the wording around it.
        String skuText = CreditCalculator.stringResourceWithArgs(R.string.dv_fmt_sku_colon, new Object[]{credit.sku}, composer);
        ColorScheme skuStyle = AppTheme.colors(composer).asTextStyle();
        TextDefaults.Text(skuText, null, ViewInflater.resolveWeight(800, composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, skuStyle, composer,
                0, 0, 65530);
        // These eight calls close, in reverse order, first the details column (content, node, then
        // its two groups) and then the header row. Removing or reordering any of them would pair a
        // start with the wrong end.
        composer.endGroup();
        composer.endNode();
        composer.endGroup();
        composer.endGroup();
        composer.endGroup();
        composer.endNode();
        composer.endGroup();
        composer.endGroup();
        // Medium spacer between the header and the field rows.
        AppUtils.ContentBox(androidx.compose.foundation.layout.d_2.f(modifierCompanion, AppTheme.getSpacing(composer).getMedium()), composer);

        // Created on
        HorizontalArrangement createdOnArrangement = LayoutDefaults.getStart();
        Modifier createdOnModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion);
        // Created-on row, always shown. The label and the date sit side by side and are centered
        // vertically.
        composer.startGroup(693286680);
        MeasurePolicy createdOnPolicy = RowAlignment.measurePolicy(createdOnArrangement, centerVertically, composer);
        composer.startGroup(-1323940314);
        int createdOnKeyHash = ComposerHelper.currentCompositeKeyHash(composer);
        CompositionContext createdOnLocals = composer.getCompositionContext();
        NodeFactory createdOnFactory = ComposeNode.nodeConstructor();
        ComposableLambda createdOnContent = LayoutNodeFactory.toLayoutBlock(createdOnModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposerHelper.throwApplierError();
            throw null;
        }
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(createdOnFactory);
        } else {
            composer.useNode();
        }
        NodeUpdater createdOnUpdater = ViewInflater.createLayoutNode(composer, createdOnPolicy, composer, createdOnLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), createdOnKeyHash)) {
            StringUtils.updateNodeState(createdOnKeyHash, composer, createdOnKeyHash, createdOnUpdater);
        }
        StringUtils.applyNodeSetup(0, createdOnContent, CompositionLocalProvider.localsFor(composer), composer, 2058660585);
        // The label text comes from a string resource. Its color is the one resolveWeight returns
        // for 600, the same as every other field label.
        String createdOnLabel = CreditCalculator.stringResource(R.string.lbl_created_on, composer);
        ColorScheme createdOnLabelStyle = AppTheme.colors(composer).asTextStyle();
        TextDefaults.Text(createdOnLabel, null, ViewInflater.resolveWeight(600, composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, createdOnLabelStyle, composer,
                0, 0, 65530);
        // The stored ISO date is reformatted for display by formatIsoAsUs.
        String formatAsUsDate = DateFormats.formatIsoAsUs(credit.createdOn);
        ColorScheme createdOnStyle = AppTheme.colors(composer).asTextStyle();
        // The value color is the primary color's 900 shade, taken from the typography, not the
        // resolveWeight color used for labels.
        long createdOnColor = ViewUtils.getShade(AppTheme.getTypography(composer).getPrimaryColor(), 900);
        // Throws if the formatter returned null, so Text never receives a null string.
        Intrinsics.checkNotNull(formatAsUsDate);
        TextDefaults.Text(formatAsUsDate, null, createdOnColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, createdOnStyle, composer, 0, 0, 65530);
        // Closes the created-on row: its content, its node, then the two groups opened before it.
        composer.endGroup();
        composer.endNode();
        composer.endGroup();
        composer.endGroup();
        // Small spacer, divider and small spacer form the separator that follows most field rows.
        // The divider uses the primary color's 200 shade.
        AppUtils.ContentBox(androidx.compose.foundation.layout.d_2.f(modifierCompanion, AppTheme.getSpacing(composer).getSmall()), composer);
        SectionDivider.divider(null, 0.0F, ViewUtils.getShade(AppTheme.getTypography(composer).getPrimaryColor(), 200), composer, 0, 3);
        AppUtils.ContentBox(androidx.compose.foundation.layout.d_2.f(modifierCompanion, AppTheme.getSpacing(composer).getSmall()), composer);

        // Created by
        composer.startGroup(1726242534);
        // Conditional rows sit inside their own keyed group, which is emitted even when the row is
        // not, so the same group exists whether or not the row is drawn. An empty createdBy hides
        // both the row and its separator.
        if (credit.createdBy.length() > 0) {
            HorizontalArrangement arrangement = LayoutDefaults.getStart();
            Modifier rowFill = androidx.compose.foundation.layout.d_2.e(modifierCompanion);
            composer.startGroup(693286680);
            MeasurePolicy policy = RowAlignment.measurePolicy(arrangement, centerVertically, composer);
            composer.startGroup(-1323940314);
            int keyHash = ComposerHelper.currentCompositeKeyHash(composer);
            CompositionContext locals = composer.getCompositionContext();
            NodeFactory factory = ComposeNode.nodeConstructor();
            ComposableLambda content = LayoutNodeFactory.toLayoutBlock(rowFill);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposerHelper.throwApplierError();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater updater = ViewInflater.createLayoutNode(composer, policy, composer, locals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                StringUtils.updateNodeState(keyHash, composer, keyHash, updater);
            }
            StringUtils.applyNodeSetup(0, content, CompositionLocalProvider.localsFor(composer), composer, 2058660585);
            // The label comes from a resource. The value is createdBy as stored, in the 900 color.
            String label = CreditCalculator.stringResource(R.string.lbl_created_by, composer);
            ColorScheme labelStyle = AppTheme.colors(composer).asTextStyle();
            TextDefaults.Text(label, null, ViewInflater.resolveWeight(600, composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composer, 0, 0, 65530);
            ColorScheme valueStyle = AppTheme.colors(composer).asTextStyle();
            long valueColor = ViewInflater.resolveWeight(900, composer);
            TextDefaults.Text(credit.createdBy, null, valueColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 0,
                    65530);
            composer.endGroup();
            composer.endNode();
            composer.endGroup();
            composer.endGroup();
            // This separator is drawn only together with the row, so a hidden row leaves no stray
            // divider.
            AppUtils.ContentBox(androidx.compose.foundation.layout.d_2.f(modifierCompanion, AppTheme.getSpacing(composer).getSmall()), composer);
            SectionDivider.divider(null, 0.0F, ViewUtils.getShade(AppTheme.getTypography(composer).getPrimaryColor(), 200), composer, 0, 3);
            AppUtils.ContentBox(androidx.compose.foundation.layout.d_2.f(modifierCompanion, AppTheme.getSpacing(composer).getSmall()), composer);
        }
        // Closes the conditional group whether or not the row was drawn.
        composer.endGroup();

        // Created by role
        composer.startGroup(1726266961);
        // Same layout as the created-by row, gated on a non-empty createdByRole.
        if (credit.createdByRole.length() > 0) {
            HorizontalArrangement arrangement = LayoutDefaults.getStart();
            Modifier rowFill = androidx.compose.foundation.layout.d_2.e(modifierCompanion);
            composer.startGroup(693286680);
            MeasurePolicy policy = RowAlignment.measurePolicy(arrangement, centerVertically, composer);
            composer.startGroup(-1323940314);
            int keyHash = ComposerHelper.currentCompositeKeyHash(composer);
            CompositionContext locals = composer.getCompositionContext();
            NodeFactory factory = ComposeNode.nodeConstructor();
            ComposableLambda content = LayoutNodeFactory.toLayoutBlock(rowFill);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposerHelper.throwApplierError();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater updater = ViewInflater.createLayoutNode(composer, policy, composer, locals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                StringUtils.updateNodeState(keyHash, composer, keyHash, updater);
            }
            StringUtils.applyNodeSetup(0, content, CompositionLocalProvider.localsFor(composer), composer, 2058660585);
            String label = CreditCalculator.stringResource(R.string.lbl_created_by_role, composer);
            ColorScheme labelStyle = AppTheme.colors(composer).asTextStyle();
            TextDefaults.Text(label, null, ViewInflater.resolveWeight(600, composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composer, 0, 0, 65530);
            ColorScheme valueStyle = AppTheme.colors(composer).asTextStyle();
            long valueColor = ViewInflater.resolveWeight(900, composer);
            TextDefaults.Text(credit.createdByRole, null, valueColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 0,
                    65530);
            composer.endGroup();
            composer.endNode();
            composer.endGroup();
            composer.endGroup();
            AppUtils.ContentBox(androidx.compose.foundation.layout.d_2.f(modifierCompanion, AppTheme.getSpacing(composer).getSmall()), composer);
            SectionDivider.divider(null, 0.0F, ViewUtils.getShade(AppTheme.getTypography(composer).getPrimaryColor(), 200), composer, 0, 3);
            AppUtils.ContentBox(androidx.compose.foundation.layout.d_2.f(modifierCompanion, AppTheme.getSpacing(composer).getSmall()), composer);
        }
        composer.endGroup();

        // Return reason
        composer.startGroup(1726291839);
        // Gated on a non-empty returnReason. Unlike most rows, a small spacer sits between label
        // and value; it is built the same way as the spacer after the header image.
        if (credit.returnReason.length() > 0) {
            HorizontalArrangement arrangement = LayoutDefaults.getStart();
            Modifier rowFill = androidx.compose.foundation.layout.d_2.e(modifierCompanion);
            composer.startGroup(693286680);
            MeasurePolicy policy = RowAlignment.measurePolicy(arrangement, centerVertically, composer);
            composer.startGroup(-1323940314);
            int keyHash = ComposerHelper.currentCompositeKeyHash(composer);
            CompositionContext locals = composer.getCompositionContext();
            NodeFactory factory = ComposeNode.nodeConstructor();
            ComposableLambda content = LayoutNodeFactory.toLayoutBlock(rowFill);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposerHelper.throwApplierError();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater updater = ViewInflater.createLayoutNode(composer, policy, composer, locals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                StringUtils.updateNodeState(keyHash, composer, keyHash, updater);
            }
            StringUtils.applyNodeSetup(0, content, CompositionLocalProvider.localsFor(composer), composer, 2058660585);
            String label = CreditCalculator.stringResource(R.string.lbl_return_reason, composer);
            ColorScheme labelStyle = AppTheme.colors(composer).asTextStyle();
            TextDefaults.Text(label, null, ViewInflater.resolveWeight(600, composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composer, 0, 0, 65530);
            AppUtils.ContentBox(androidx.compose.foundation.layout.d_2.o(modifierCompanion, AppTheme.getSpacing(composer).getSmall()), composer);
            ColorScheme valueStyle = AppTheme.colors(composer).asTextStyle();
            long valueColor = ViewInflater.resolveWeight(900, composer);
            TextDefaults.Text(credit.returnReason, null, valueColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 0,
                    65530);
            composer.endGroup();
            composer.endNode();
            composer.endGroup();
            composer.endGroup();
            AppUtils.ContentBox(androidx.compose.foundation.layout.d_2.f(modifierCompanion, AppTheme.getSpacing(composer).getSmall()), composer);
            SectionDivider.divider(null, 0.0F, ViewUtils.getShade(AppTheme.getTypography(composer).getPrimaryColor(), 200), composer, 0, 3);
            AppUtils.ContentBox(androidx.compose.foundation.layout.d_2.f(modifierCompanion, AppTheme.getSpacing(composer).getSmall()), composer);
        }
        composer.endGroup();

        // Quantity requested
        composer.startGroup(1726319112);
        // Shown only for a positive qtyRequested, so zero or a negative value hides it. The
        // displayed text comes from formatItemCount applied to the whole credit, not from
        // qtyRequested directly.
        if (credit.qtyRequested > 0) {
            HorizontalArrangement arrangement = LayoutDefaults.getStart();
            Modifier rowFill = androidx.compose.foundation.layout.d_2.e(modifierCompanion);
            composer.startGroup(693286680);
            MeasurePolicy policy = RowAlignment.measurePolicy(arrangement, centerVertically, composer);
            composer.startGroup(-1323940314);
            int keyHash = ComposerHelper.currentCompositeKeyHash(composer);
            CompositionContext locals = composer.getCompositionContext();
            NodeFactory factory = ComposeNode.nodeConstructor();
            ComposableLambda content = LayoutNodeFactory.toLayoutBlock(rowFill);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposerHelper.throwApplierError();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater updater = ViewInflater.createLayoutNode(composer, policy, composer, locals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                StringUtils.updateNodeState(keyHash, composer, keyHash, updater);
            }
            StringUtils.applyNodeSetup(0, content, CompositionLocalProvider.localsFor(composer), composer, 2058660585);
            String label = CreditCalculator.stringResource(R.string.lbl_credit_qty_requested, composer);
            ColorScheme labelStyle = AppTheme.colors(composer).asTextStyle();
            long labelColor = ViewInflater.resolveWeight(600, composer);
            // The label gets a modifier built with small spacing in place of null. That modifier
            // separates it from the count.
            TextDefaults.Text(label, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0F, 0.0F, AppTheme.getSpacing(composer).getSmall(), 0.0F, 11), labelColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65528);
            String itemCount = UiHelpers.formatItemCount(credit);
            ColorScheme valueStyle = AppTheme.colors(composer).asTextStyle();
            TextDefaults.Text(itemCount, null, ViewInflater.resolveWeight(900, composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle,
                    composer, 0, 0, 65530);
            composer.endGroup();
            composer.endNode();
            composer.endGroup();
            composer.endGroup();
            AppUtils.ContentBox(androidx.compose.foundation.layout.d_2.f(modifierCompanion, AppTheme.getSpacing(composer).getSmall()), composer);
            SectionDivider.divider(null, 0.0F, ViewUtils.getShade(AppTheme.getTypography(composer).getPrimaryColor(), 200), composer, 0, 3);
            AppUtils.ContentBox(androidx.compose.foundation.layout.d_2.f(modifierCompanion, AppTheme.getSpacing(composer).getSmall()), composer);
        }
        composer.endGroup();

        // Unit size
        HorizontalArrangement unitSizeArrangement = LayoutDefaults.getStart();
        Modifier unitSizeModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion);
        // Unit size row, always shown. Its value is UnitSizeFormat applied to credit.unitSize().
        composer.startGroup(693286680);
        MeasurePolicy unitSizePolicy = RowAlignment.measurePolicy(unitSizeArrangement, centerVertically, composer);
        composer.startGroup(-1323940314);
        int unitSizeKeyHash = ComposerHelper.currentCompositeKeyHash(composer);
        CompositionContext unitSizeLocals = composer.getCompositionContext();
        NodeFactory unitSizeFactory = ComposeNode.nodeConstructor();
        ComposableLambda unitSizeContent = LayoutNodeFactory.toLayoutBlock(unitSizeModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposerHelper.throwApplierError();
            throw null;
        }
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(unitSizeFactory);
        } else {
            composer.useNode();
        }
        NodeUpdater unitSizeUpdater = ViewInflater.createLayoutNode(composer, unitSizePolicy, composer, unitSizeLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), unitSizeKeyHash)) {
            StringUtils.updateNodeState(unitSizeKeyHash, composer, unitSizeKeyHash, unitSizeUpdater);
        }
        StringUtils.applyNodeSetup(0, unitSizeContent, CompositionLocalProvider.localsFor(composer), composer, 2058660585);
        String unitSizeLabel = CreditCalculator.stringResource(R.string.unit_size, composer);
        ColorScheme unitSizeLabelStyle = AppTheme.colors(composer).asTextStyle();
        TextDefaults.Text(unitSizeLabel, null, ViewInflater.resolveWeight(600, composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, unitSizeLabelStyle, composer,
                0, 0, 65530);
        String unitSize = UnitSizeFormat.format(credit.unitSize());
        ColorScheme unitSizeStyle = AppTheme.colors(composer).asTextStyle();
        TextDefaults.Text(unitSize, null, ViewInflater.resolveWeight(900, composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, unitSizeStyle, composer,
                0, 0, 65530);
        composer.endGroup();
        composer.endNode();
        composer.endGroup();
        composer.endGroup();
        AppUtils.ContentBox(androidx.compose.foundation.layout.d_2.f(modifierCompanion, AppTheme.getSpacing(composer).getSmall()), composer);
        SectionDivider.divider(null, 0.0F, ViewUtils.getShade(AppTheme.getTypography(composer).getPrimaryColor(), 200), composer, 0, 3);
        AppUtils.ContentBox(androidx.compose.foundation.layout.d_2.f(modifierCompanion, AppTheme.getSpacing(composer).getSmall()), composer);

        // Quantity credited; the row is clickable and opens the dialog
        composer.startGroup(1726369575);
        // Computed once for the quantity-credited test. The later rows call isCreditedOrBilled
        // again on their own.
        boolean creditedOrBilled = credit.isCreditedOrBilled();
        // The value the composer returns for a slot that has never been written. Each remembered
        // value below is compared with it.
        EmptyValue empty = ComposerEmpties.EMPTY;
        Config isExpanded = this.$isExpanded;
        // The quantity-credited row needs both a credited-or-billed credit and a non-empty
        // qtyCredited. If either check fails, the row and its separator are not drawn.
        if (creditedOrBilled && credit.qtyCredited.length() > 0) {
            composer.startGroup(1726372119);
            // Reads the slot. While it is still the empty sentinel, rememberInteractionSource
            // supplies the source; otherwise the stored value is cast and reused.
            Object rememberedSource = composer.rememberedValue();
            InteractionSource interactionSource = (InteractionSource) (rememberedSource == empty ? ClearAllState.rememberInteractionSource(composer) : rememberedSource);
            composer.endGroup();
            HorizontalArrangement arrangement = LayoutDefaults.getStart();
            Modifier rowFill = androidx.compose.foundation.layout.d_2.e(modifierCompanion);
            composer.startGroup(1726381738);
            // The click handler is created once, stored with updateRememberedValue and read back
            // on later passes, so the clickable modifier receives the same Function0 each time.
            Object rememberedAction = composer.rememberedValue();
            if (rememberedAction == empty) {
                // The handler wraps the shared isExpanded state, built with 2. The dismiss handler
                // further down wraps the same state, built with 1.
                rememberedAction = new MutableStateAction(isExpanded, 2);
                composer.updateRememberedValue(rememberedAction);
            }
            Function0 onClick = (Function0) rememberedAction;
            composer.endGroup();
            // Wraps the full-width row in a clickable modifier that uses the interaction source
            // and the remembered handler, so a tap anywhere on the row runs the handler.
            Modifier clickableRow = androidx.compose.foundation.a_2.c(rowFill, interactionSource, null, false, null, onClick, 28);
            composer.startGroup(693286680);
            MeasurePolicy policy = RowAlignment.measurePolicy(arrangement, centerVertically, composer);
            composer.startGroup(-1323940314);
            int keyHash = ComposerHelper.currentCompositeKeyHash(composer);
            CompositionContext locals = composer.getCompositionContext();
            NodeFactory factory = ComposeNode.nodeConstructor();
            ComposableLambda content = LayoutNodeFactory.toLayoutBlock(clickableRow);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposerHelper.throwApplierError();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater updater = ViewInflater.createLayoutNode(composer, policy, composer, locals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                StringUtils.updateNodeState(keyHash, composer, keyHash, updater);
            }
            StringUtils.applyNodeSetup(0, content, CompositionLocalProvider.localsFor(composer), composer, 2058660585);
            String label = CreditCalculator.stringResource(R.string.lbl_qty_credited, composer);
            ColorScheme labelStyle = AppTheme.colors(composer).asTextStyle();
            TextDefaults.Text(label, null, ViewInflater.resolveWeight(600, composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composer, 0, 0, 65530);
            String qtyCredited = credit.qtyCredited;
            ColorScheme valueStyle = AppTheme.colors(composer).asTextStyle();
            // The value uses the primary color's 600 shade and a TextAlignValue of 2, setting it
            // apart from the plain values in the other rows.
            TextDefaults.Text(qtyCredited, null, ViewUtils.getShade(AppTheme.getTypography(composer).primaryColor, 600), 0L, null, null, null, 0L, null, new TextAlignValue(2), 0L, 0,
                    false, 0, 0, null, valueStyle, composer, 0, 0, 65018);
            composer.endGroup();
            composer.endNode();
            composer.endGroup();
            composer.endGroup();
            AppUtils.ContentBox(androidx.compose.foundation.layout.d_2.f(modifierCompanion, AppTheme.getSpacing(composer).getSmall()), composer);
            SectionDivider.divider(null, 0.0F, ViewUtils.getShade(AppTheme.getTypography(composer).getPrimaryColor(), 200), composer, 0, 3);
            AppUtils.ContentBox(androidx.compose.foundation.layout.d_2.f(modifierCompanion, AppTheme.getSpacing(composer).getSmall()), composer);
        }
        composer.endGroup();

        // Credited on
        composer.startGroup(1726403028);
        // The credited-on row needs a credited-or-billed credit with at least one item. An empty
        // items list hides it even when the credit is credited or billed.
        if (credit.isCreditedOrBilled() && !credit.items.isEmpty()) {
            HorizontalArrangement arrangement = LayoutDefaults.getStart();
            Modifier rowFill = androidx.compose.foundation.layout.d_2.e(modifierCompanion);
            composer.startGroup(693286680);
            MeasurePolicy policy = RowAlignment.measurePolicy(arrangement, centerVertically, composer);
            composer.startGroup(-1323940314);
            int keyHash = ComposerHelper.currentCompositeKeyHash(composer);
            CompositionContext locals = composer.getCompositionContext();
            NodeFactory factory = ComposeNode.nodeConstructor();
            ComposableLambda content = LayoutNodeFactory.toLayoutBlock(rowFill);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposerHelper.throwApplierError();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater updater = ViewInflater.createLayoutNode(composer, policy, composer, locals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                StringUtils.updateNodeState(keyHash, composer, keyHash, updater);
            }
            StringUtils.applyNodeSetup(0, content, CompositionLocalProvider.localsFor(composer), composer, 2058660585);
            String label = CreditCalculator.stringResource(R.string.lbl_credited_on, composer);
            ColorScheme labelStyle = AppTheme.colors(composer).asTextStyle();
            TextDefaults.Text(label, null, ViewInflater.resolveWeight(600, composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composer, 0, 0, 65530);
            // earliestCreditedOn supplies the date that is formatted. The checkNotNull below
            // throws if formatting yields null.
            String creditedOn = DateFormats.formatIsoAsUs(credit.earliestCreditedOn());
            ColorScheme valueStyle = AppTheme.colors(composer).asTextStyle();
            long valueColor = ViewUtils.getShade(AppTheme.getTypography(composer).getPrimaryColor(), 900);
            Intrinsics.checkNotNull(creditedOn);
            TextDefaults.Text(creditedOn, null, valueColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 0,
                    65530);
            composer.endGroup();
            composer.endNode();
            composer.endGroup();
            composer.endGroup();
            AppUtils.ContentBox(androidx.compose.foundation.layout.d_2.f(modifierCompanion, AppTheme.getSpacing(composer).getSmall()), composer);
            SectionDivider.divider(null, 0.0F, ViewUtils.getShade(AppTheme.getTypography(composer).getPrimaryColor(), 200), composer, 0, 3);
            AppUtils.ContentBox(androidx.compose.foundation.layout.d_2.f(modifierCompanion, AppTheme.getSpacing(composer).getSmall()), composer);
        }
        composer.endGroup();

        // Credit numbers
        composer.startGroup(1726429960);
        // Same condition as the credited-on row, so the two rows appear or disappear together.
        if (credit.isCreditedOrBilled() && !credit.items.isEmpty()) {
            HorizontalArrangement arrangement = LayoutDefaults.getStart();
            Modifier rowFill = androidx.compose.foundation.layout.d_2.e(modifierCompanion);
            composer.startGroup(693286680);
            MeasurePolicy policy = RowAlignment.measurePolicy(arrangement, centerVertically, composer);
            composer.startGroup(-1323940314);
            int keyHash = ComposerHelper.currentCompositeKeyHash(composer);
            CompositionContext locals = composer.getCompositionContext();
            NodeFactory factory = ComposeNode.nodeConstructor();
            ComposableLambda content = LayoutNodeFactory.toLayoutBlock(rowFill);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposerHelper.throwApplierError();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater updater = ViewInflater.createLayoutNode(composer, policy, composer, locals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                StringUtils.updateNodeState(keyHash, composer, keyHash, updater);
            }
            StringUtils.applyNodeSetup(0, content, CompositionLocalProvider.localsFor(composer), composer, 2058660585);
            String label = CreditCalculator.stringResource(R.string.lbl_credit_number, composer);
            ColorScheme labelStyle = AppTheme.colors(composer).asTextStyle();
            long labelColor = ViewInflater.resolveWeight(600, composer);
            TextDefaults.Text(label, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0F, 0.0F, AppTheme.getSpacing(composer).getSmall(), 0.0F, 11), labelColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65528);
            // The credit numbers are joined into one string by joinToString and shown as a single
            // value after the label.
            String credits = CollectionUtils.joinToString((Iterable) credit.creditNumbers(), null, null, null, null, 63);
            ColorScheme valueStyle = AppTheme.colors(composer).asTextStyle();
            TextDefaults.Text(credits, null, ViewInflater.resolveWeight(900, composer), 0L, null, null, null, 0L, null, new TextAlignValue(2), 0L, 0, false, 0, 0,
                    null, valueStyle, composer, 0, 0, 65018);
            composer.endGroup();
            composer.endNode();
            composer.endGroup();
            composer.endGroup();
            AppUtils.ContentBox(androidx.compose.foundation.layout.d_2.f(modifierCompanion, AppTheme.getSpacing(composer).getSmall()), composer);
            // This block ends with the divider alone. The total-amount block opens with its own
            // medium spacer.
            SectionDivider.divider(null, 0.0F, ViewUtils.getShade(AppTheme.getTypography(composer).getPrimaryColor(), 200), composer, 0, 3);
        }
        composer.endGroup();

        // Total amount
        composer.startGroup(1726457287);
        // The total is shown for any credited-or-billed credit, even when items is empty, unlike
        // the two rows above.
        if (credit.isCreditedOrBilled()) {
            AppUtils.ContentBox(androidx.compose.foundation.layout.d_2.f(modifierCompanion, AppTheme.getSpacing(composer).medium), composer);
            HorizontalArrangement arrangement = LayoutDefaults.getStart();
            Modifier rowFill = androidx.compose.foundation.layout.d_2.e(modifierCompanion);
            composer.startGroup(693286680);
            // This row aligns its children at the top instead of centering them.
            MeasurePolicy policy = RowAlignment.measurePolicy(arrangement, top, composer);
            composer.startGroup(-1323940314);
            int keyHash = ComposerHelper.currentCompositeKeyHash(composer);
            CompositionContext locals = composer.getCompositionContext();
            NodeFactory factory = ComposeNode.nodeConstructor();
            ComposableLambda content = LayoutNodeFactory.toLayoutBlock(rowFill);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposerHelper.throwApplierError();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater updater = ViewInflater.createLayoutNode(composer, policy, composer, locals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                StringUtils.updateNodeState(keyHash, composer, keyHash, updater);
            }
            StringUtils.applyNodeSetup(0, content, CompositionLocalProvider.localsFor(composer), composer, 2058660585);
            String label = CreditCalculator.stringResource(R.string.lbl_total_amount, composer);
            // The label and value both use the merged default style, and the label takes the color
            // resolveWeight returns for 900, so the total stands out from the field rows.
            ColorScheme labelStyle = com.bumptech.glide.MergedStatics.t(AppTheme.colors(composer).defaultStyle);
            TextDefaults.Text(label, null, ViewInflater.resolveWeight(900, composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composer, 0, 0, 65530);
            // totalCost is formatted by formatCents. The checkNotNull below throws if the result
            // is null.
            String formatCents = CurrencyFormat.formatCents(credit.totalCost);
            ColorScheme valueStyle = com.bumptech.glide.MergedStatics.t(AppTheme.colors(composer).defaultStyle);
            long valueColor = ViewUtils.getShade(AppTheme.getTypography(composer).getPrimaryColor(), 900);
            Intrinsics.checkNotNull(formatCents);
            TextDefaults.Text(formatCents, null, valueColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 0,
                    65530);
            composer.endGroup();
            composer.endNode();
            composer.endGroup();
            composer.endGroup();
        }
        composer.endGroup();
        // Medium spacer after the total, drawn whether or not the total row was shown.
        AppUtils.ContentBox(androidx.compose.foundation.layout.d_2.f(modifierCompanion, AppTheme.getSpacing(composer).getMedium()), composer);

        // Dialog shown while the state is set
        composer.startGroup(1726479588);
        // The dialog is emitted only while the check on isExpanded returns true. The click handler
        // above and the dismiss handler here both act on that same state.
        if (com.bumptech.glide.MergedStatics.s(isExpanded)) {
            composer.startGroup(1726481908);
            // The dismiss handler is remembered the same way as the click handler: it is created
            // and stored only while the slot holds the empty sentinel.
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new MutableStateAction(isExpanded, 1);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Function0 onDismiss = (Function0) rememberedDismiss;
            composer.endGroup();
            // The dialog gets the resolver and the dismiss handler, with 56 passed as its change
            // mask.
            UiHelpers.ModalDialog(resolver, onDismiss, composer, 56);
        }
        // Closes the dialog's group, then the outer column's content group, its node and the two
        // groups opened at the top of the method, in reverse order of opening.
        composer.endGroup();
        composer.endGroup();
        composer.endNode();
        composer.endGroup();
        composer.endGroup();
    }
}
