/*
 * Builds a scrolling Compose screen of sample controls, plus two button composables that take all
 * their sizes, colors and shapes from a style object. ComponentsShowcase keeps every toggle,
 * selection and scroll flag in remembered local state. The one exception is dark mode, which it
 * reads from SettingsViewModel and writes back through it. Each control group has its own enable
 * switch that feeds the `enabled` argument of that group's controls, so groups can be disabled
 * independently. AppIconButton and SelectableButton both merge their children's semantics and then
 * replace them with one content description, so accessibility services read only the label.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.priverel.coremark.R
import ripple.SelectableColors
import ripple.SelectableIndication
import ripple.appClickable
import theme.AppTheme
import theme.shade
import ui.IconButtonStyle
import ui.SelectableButtonStyle
import viewmodel.SettingsViewModel
import app.core.AppUtils.Companion.Label

/**
 * A second, Kotlin version of the developer menu's components screen (AppIconButton,
 * ComponentsShowcase, SelectableButton), moved out of AppUtils unchanged; nothing in the project
 * calls it, and it is written against a theme API this version does not have. The build's version
 * is ComponentsLibraryActivity. Kept out of the build (pending-sources.txt).
 */
internal object ComponentsShowcase {

        /**
         * The box is square with side `padding * 2 + iconSize`, and it is clipped with a corner
         * radius of `padding + iconSize`. For example, 8dp padding and a 24dp icon give a 40dp box
         * with a 32dp radius. That radius is more than half the side, so the box is drawn as a
         * circle. The style defaults to `AppTheme.components.buttons.icon`, so callers usually
         * pass only the painter and the click handler.
         */
        @Composable
        @JvmStatic
        fun AppIconButton(
            modifier: Modifier = Modifier,
            onClick: () -> Unit,
            enabled: Boolean = true,
            painter: Painter,
            label: String = "IconButton",
            style: IconButtonStyle = AppTheme.components.buttons.icon
        ) {
            // The remembered source survives recomposition, so the press state that appClickable
            // tracks is not lost when the caller recomposes.
            val interactionSource = remember { MutableInteractionSource() }
            // The modifiers apply in order. Size comes first, then clip, so the click area is cut
            // to the rounded shape. `clearAndSetSemantics` then drops the Icon's semantics and
            // exposes only `label`, which defaults to "IconButton" when the caller passes none.
            Box(
                modifier = modifier
                    .size(style.padding * 2 + style.iconSize)
                    .clip(RoundedCornerShape(style.padding + style.iconSize))
                    .semantics(mergeDescendants = true) {}
                    .clearAndSetSemantics { contentDescription = label }
                    .appClickable(enabled, Role.Button, interactionSource, onClick, style.rippleColor, style.shape, 0L, false),
                contentAlignment = Alignment.Center
            ) {
                // The Icon has a null description because the Box already carries the label. Only
                // the tint follows `enabled`; the size is always `style.iconSize`.
                Icon(
                    painter,
                    null,
                    Modifier.size(style.iconSize),
                    tint = if (enabled) style.enabledTint else style.disabledTint
                )
            }
        }

        /**
         * The screen state lives in this composition, so leaving and reopening the screen resets
         * every switch and selection except dark mode.
         */
        @Composable
        @JvmStatic
        fun ComponentsShowcase(viewModel: SettingsViewModel) {
            val scrollState = rememberScrollState()
            // `checked` always comes from the view model, and the switch only calls `setDarkMode`.
            // The switch therefore flips only after the view model publishes the new value;
            // nothing local changes first.
            val darkMode by viewModel.darkMode.collectAsState()
            // Scrolling starts disabled. The two tall spacers grow only while this flag is true,
            // so turning it on both enables the scroll gesture and makes the column long enough to
            // scroll.
            val scrollEnabled = remember { mutableStateOf(false) }
            // The three group switches below all start enabled.
            val switchEnabled = remember { mutableStateOf(true) }
            val radioEnabled = remember { mutableStateOf(true) }
            val fullWidthRadioEnabled = remember { mutableStateOf(true) }
            // Wrapped in `remember`, so this text is built once per composition and the same
            // string feeds all four long-text calls in both radio groups.
            val longText = remember { mutableStateOf(p9.h_2(6).n().joinToString()) }
            // The list is rebuilt on every recomposition, but the selection checks compare strings
            // by value, so `selectedOption` still matches an entry.
            val options = listOf("Option1", "Option2", "Option3")
            // Starts on the first entry, "Option1".
            val selectedOption = remember { mutableStateOf(options.first()) }
            // Each radio group stores its selection as an index from 0 to 3, starting at 0.
            // Clicking writes that call's own index, so exactly one call per group sees `selected`
            // as true.
            val selectedRadio = remember { mutableIntStateOf(0) }
            val selectedFullWidthRadio = remember { mutableIntStateOf(0) }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = AppTheme.dimens.paddingLarge, vertical = AppTheme.dimens.paddingSmall)
                    .verticalScroll(scrollState, enabled = scrollEnabled.value)
            ) {
                // `SpaceBetween` pushes the label to the left edge and the switch to the right
                // edge. The three rows that follow use the same layout.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = AppTheme.dimens.paddingSmall),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Label(stringResource(R.string.lbl_dark_mode), Modifier.align(Alignment.CenterVertically))
                    Switch(checked = darkMode, onCheckedChange = { viewModel.setDarkMode(it) })
                }
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = AppTheme.dimens.paddingSmall),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Label(stringResource(R.string.lbl_enabled), Modifier.align(Alignment.CenterVertically))
                    Switch(checked = switchEnabled.value, onCheckedChange = { switchEnabled.value = it })
                }
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = AppTheme.dimens.paddingSmall),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // This row uses Text with the theme's label style rather than the Label helper
                    // that the neighbouring rows use.
                    Text(
                        stringResource(R.string.lbl_scroll),
                        Modifier.align(Alignment.CenterVertically),
                        style = AppTheme.components.texts.label
                    )
                    Switch(checked = scrollEnabled.value, onCheckedChange = { scrollEnabled.value = it })
                }
                // The divider is half the theme border width and uses the shade-100 neutral color.
                // It is lighter than the shade-200 dividers further down.
                HorizontalDivider(
                    thickness = AppTheme.dimens.borderWidth / 2,
                    color = AppTheme.colors.neutral.shade(100)
                )
                // Height is `paddingExtraLarge * 6` while scrolling is on and `paddingMedium`
                // otherwise. The same rule appears at the bottom, so the content grows at both
                // ends.
                Spacer(
                    Modifier.height(
                        if (scrollEnabled.value) AppTheme.dimens.paddingExtraLarge * 6 else AppTheme.dimens.paddingMedium
                    )
                )
                // `selectableGroup` lets accessibility treat the three options as one choice
                // group.
                Row(
                    Modifier.selectableGroup(),
                    horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing)
                ) {
                    for (index in options.indices) {
                        // Each call is enabled by the top "enabled" switch. Its `selected` value
                        // is true only when its option string equals `selectedOption`, and
                        // clicking stores that option string.
                        com.bumptech.glide.MergedStatics.d(
                            enabled = switchEnabled.value,
                            selected = options[index] == selectedOption.value,
                            onClick = { selectedOption.value = options[index] }
                        )
                    }
                }
                Spacer(Modifier.height(AppTheme.dimens.paddingLarge))
                HorizontalDivider(color = AppTheme.colors.neutral.shade(200))
                Spacer(Modifier.height(AppTheme.dimens.paddingLarge))
                // This section's calls read `radioEnabled`, not `switchEnabled`, so toggling the
                // top switch does not affect them.
                Label("Radio buttons with text")
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = AppTheme.dimens.paddingSmall),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Label(stringResource(R.string.lbl_enabled), Modifier.align(Alignment.CenterVertically))
                    Switch(checked = radioEnabled.value, onCheckedChange = { radioEnabled.value = it })
                }
                Column(
                    Modifier.selectableGroup(),
                    verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing)
                ) {
                    // The four calls differ only in their text. They pass short text, short text
                    // plus secondary text, long text, and long text in both slots, each tied to
                    // index 0 to 3 of `selectedRadio`.
                    com.bumptech.glide.MergedStatics.d(
                        enabled = radioEnabled.value,
                        selected = selectedRadio.intValue == 0,
                        onClick = { selectedRadio.intValue = 0 },
                        text = "Hello"
                    )
                    com.bumptech.glide.MergedStatics.d(
                        enabled = radioEnabled.value,
                        selected = selectedRadio.intValue == 1,
                        onClick = { selectedRadio.intValue = 1 },
                        text = "Hello",
                        secondaryText = "Greetings"
                    )
                    com.bumptech.glide.MergedStatics.d(
                        enabled = radioEnabled.value,
                        selected = selectedRadio.intValue == 2,
                        onClick = { selectedRadio.intValue = 2 },
                        text = longText.value
                    )
                    com.bumptech.glide.MergedStatics.d(
                        enabled = radioEnabled.value,
                        selected = selectedRadio.intValue == 3,
                        onClick = { selectedRadio.intValue = 3 },
                        text = longText.value,
                        secondaryText = longText.value
                    )
                }
                Spacer(Modifier.height(AppTheme.dimens.paddingLarge))
                HorizontalDivider(color = AppTheme.colors.neutral.shade(200))
                Spacer(Modifier.height(AppTheme.dimens.paddingLarge))
                // This group repeats the previous one, with two differences: each call gets
                // `Modifier.fillMaxWidth()`, and it has its own `fullWidthRadioEnabled` switch and
                // `selectedFullWidthRadio` index.
                Label("Radio buttons with click on  full width")
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = AppTheme.dimens.paddingSmall),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Label(stringResource(R.string.lbl_enabled), Modifier.align(Alignment.CenterVertically))
                    Switch(checked = fullWidthRadioEnabled.value, onCheckedChange = { fullWidthRadioEnabled.value = it })
                }
                Column(
                    Modifier.selectableGroup(),
                    verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing)
                ) {
                    com.bumptech.glide.MergedStatics.d(
                        modifier = Modifier.fillMaxWidth(),
                        enabled = fullWidthRadioEnabled.value,
                        selected = selectedFullWidthRadio.intValue == 0,
                        onClick = { selectedFullWidthRadio.intValue = 0 },
                        text = "Hello"
                    )
                    com.bumptech.glide.MergedStatics.d(
                        modifier = Modifier.fillMaxWidth(),
                        enabled = fullWidthRadioEnabled.value,
                        selected = selectedFullWidthRadio.intValue == 1,
                        onClick = { selectedFullWidthRadio.intValue = 1 },
                        text = "Hello",
                        secondaryText = "Greetings"
                    )
                    com.bumptech.glide.MergedStatics.d(
                        modifier = Modifier.fillMaxWidth(),
                        enabled = fullWidthRadioEnabled.value,
                        selected = selectedFullWidthRadio.intValue == 2,
                        onClick = { selectedFullWidthRadio.intValue = 2 },
                        text = longText.value
                    )
                    com.bumptech.glide.MergedStatics.d(
                        modifier = Modifier.fillMaxWidth(),
                        enabled = fullWidthRadioEnabled.value,
                        selected = selectedFullWidthRadio.intValue == 3,
                        onClick = { selectedFullWidthRadio.intValue = 3 },
                        text = longText.value,
                        secondaryText = longText.value
                    )
                }
                // Mirrors the top spacer, so enabling scroll adds the same extra height after the
                // last group.
                Spacer(
                    Modifier.height(
                        if (scrollEnabled.value) AppTheme.dimens.paddingExtraLarge * 6 else AppTheme.dimens.paddingMedium
                    )
                )
            }
        }

        /**
         * The background and the ripple color depend on `selected` and `enabled`. `style` has no
         * default, so every caller must supply one. A caller-supplied `interactionSource` lets it
         * observe presses; otherwise one is remembered here.
         */
        @Composable
        @JvmStatic
        fun SelectableButton(
            modifier: Modifier = Modifier,
            style: SelectableButtonStyle,
            label: String,
            icon: Painter? = null,
            enabled: Boolean = true,
            selected: Boolean,
            onClick: () -> Unit,
            interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
        ) {
            // The background comes only from `selected`. A disabled button keeps its selected or
            // unselected fill; only the content colors and the ripple color change with `enabled`.
            val background = if (selected) style.selectedBackground else style.unselectedBackground
            // Clip is applied before background, so the fill takes the style shape. The border is
            // drawn with the same shape on top.
            val bordered = modifier
                .height(style.height)
                .clip(style.shape)
                .background(background)
                .border(style.borderWidth, style.borderColor, style.shape)
            // An enabled button ripples in the selected background color, so the press previews
            // the selected look. A disabled button uses `disabledRippleColor`.
            val rippleColor = if (enabled) style.selectedBackground else style.disabledRippleColor
            // `rememberUpdatedState` keeps one State object per composition that always holds the
            // latest value. The indication remembered once below still sees changes to `selected`
            // and to the colors.
            val selectedState = rememberUpdatedState(selected)
            val colorsState = rememberUpdatedState(
                SelectableColors(style.pressedColor, style.unselectedBackground, style.hoveredColor, rippleColor)
            )
            // The key-less `remember` creates the indication only once. It must reach new values
            // through `selectedState` and `colorsState`; capturing the plain values would leave it
            // stale.
            val indication = remember { SelectableIndication(j1.a_2.a, false, colorsState, selectedState, 350L) }
            // `clickable` is applied before the horizontal padding, so the padded area also
            // responds to taps. As with AppIconButton, the semantics are collapsed to `label`
            // alone.
            Box(
                modifier = bordered
                    .clickable(interactionSource, indication, enabled, role = Role.Button, onClick = onClick)
                    .padding(horizontal = style.horizontalPadding)
                    .semantics(mergeDescendants = true) {}
                    .clearAndSetSemantics { contentDescription = label },
                contentAlignment = Alignment.Center
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // With no icon, both the icon and its spacer are left out, so the text sits
                    // alone in the center.
                    if (icon != null) {
                        Icon(
                            icon,
                            null,
                            Modifier.size(style.iconSize),
                            tint = if (enabled) style.enabledContentColor else style.disabledContentColor
                        )
                        Spacer(Modifier.width(style.iconSpacing))
                    }
                    Text(
                        label,
                        color = if (enabled) style.enabledContentColor else style.disabledContentColor,
                        style = style.textStyle
                    )
                }
            }
        }
}
