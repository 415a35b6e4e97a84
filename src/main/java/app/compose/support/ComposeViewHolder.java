/*
 * Wraps one AbstractComposeView in a final field so it travels as a single reference.
 */
package app.compose.support;

import androidx.compose.ui.platform.AbstractComposeView;

public final class ComposeViewHolder {

	public final AbstractComposeView view;

	public ComposeViewHolder(AbstractComposeView view) {
		super();
		this.view = view;
	}

}
