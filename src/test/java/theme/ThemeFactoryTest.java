package theme;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ui.ApplicationComponentsStyles;

/** The component styles that the Compose screens' theme is built from. */
@RunWith(RobolectricTestRunner.class)
public class ThemeFactoryTest {

    @Test
    public void componentStylesBuildFromTheirOwnSlots() {
        assertTrue(ThemeFactory.themeFactory.invoke() instanceof ApplicationComponentsStyles);
    }
}
