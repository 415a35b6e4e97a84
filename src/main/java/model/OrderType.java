/*
 * Lists the order kinds, each tied to a short label code and to localized display strings. Every
 * constant overrides toString and localizedLowerCase to read its text from the app's string
 * resources through TivaApp.instance. As a result, the display text follows the device language
 * and can only be produced once that instance exists. Code that must store or compare a kind
 * should use name() or label, not toString.
 */
package model;

import com.priverel.TivaApp;
import com.priverel.coremark.R;

public enum OrderType {
	/**
	 * Label codes are three letters except UNKNOWN, whose label is its own name.
	 */
	REGULAR("ORD") {
		@Override
		public final String toString() {
			return TivaApp.instance.getString(R.string.regular_order);
		}

		@Override
		public final String localizedLowerCase() {
			return TivaApp.instance.getString(R.string.regular_order_lower_case);
		}
	},
	CREDIT("CRE") {
		@Override
		public final String toString() {
			return TivaApp.instance.getString(R.string.credit_order);
		}

		@Override
		public final String localizedLowerCase() {
			return TivaApp.instance.getString(R.string.credit_order_lower_case);
		}
	},
	SMART("PHY") {
		@Override
		public final String toString() {
			return TivaApp.instance.getString(R.string.smart_order);
		}

		@Override
		public final String localizedLowerCase() {
			return TivaApp.instance.getString(R.string.smart_order_lower_case);
		}
	},
	SHELF_TAG("TAG") {
		@Override
		public final String toString() {
			return TivaApp.instance.getString(R.string.shelf_tag_order);
		}

		@Override
		public final String localizedLowerCase() {
			return TivaApp.instance.getString(R.string.shelf_tag_order_lower_case);
		}
	},
	UNKNOWN("UNKNOWN") {
		@Override
		public final String toString() {
			// The only constant whose text takes an argument: its own label is substituted into
			// the fmt_order format.
			return TivaApp.instance.getString(R.string.fmt_order, label);
		}

		@Override
		public final String localizedLowerCase() {
			return TivaApp.instance.getString(R.string.fmt_order_lower_case, label);
		}
	},
	SRP("SRP") {
		@Override
		public final String toString() {
			return TivaApp.instance.getString(R.string.srp_order);
		}
		@Override
		public final String localizedLowerCase() {
			return TivaApp.instance.getString(R.string.srp_order_lower_case);
		}
	},
	PROGRAM("PRG") {
		@Override
		public final String toString() {
			return TivaApp.instance.getString(R.string.program_order);
		}
		@Override
		public final String localizedLowerCase() {
			return TivaApp.instance.getString(R.string.program_order_lower_case);
		}
	},
	PRE_BOOK("PRE") {
		@Override
		public final String toString() {
			return TivaApp.instance.getString(R.string.pre_book_order);
		}
		@Override
		public final String localizedLowerCase() {
			return TivaApp.instance.getString(R.string.pre_book_order_lower_case);
		}
	};

	public String label;
	/**
	 * Fallback that yields an empty string; each constant here overrides it.
	 */
	public String localizedLowerCase() {
		return "";
	}

	OrderType(String label) {
		this.label = label;
	}

}
