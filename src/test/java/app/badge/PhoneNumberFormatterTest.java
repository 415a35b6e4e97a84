/*
 * Checks the phone number text watcher on a real EditText under Robolectric. Each field's text
 * after setText shows what the watcher rewrote it to.
 */
package app.badge;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneNumberFormatterTest {

    private EditText field() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        // Each test builds its own field and watcher, so no edit from one test carries into
        // another.
        field.addTextChangedListener(new PhoneNumberFormatter());
        return field;
    }

    @Test
    public void typedDigitsGetTwoDashes() {
        EditText field = field();
        // The parentheses and spaces are dropped, and the ten digits are split three, three, four.
        field.setText("(555) 123 4567");
        assertEquals("555-123-4567", field.getText().toString());
    }

    @Test
    public void shortNumbersGetNoDash() {
        EditText field = field();
        field.setText("555");
        assertEquals("555", field.getText().toString());
    }
}
