/*
 * Shows inventories grouped by location for the superslim LayoutManager. items holds SectionedItem
 * entries, each either a LocationHeader or an InventoryItem. getItemViewType maps these to 1 and
 * 2, and onCreateViewHolder builds a header holder for 1 and an inventory row for any other type.
 * onBindViewHolder casts the holder according to the item at the same position, so the item types
 * and view types must stay in step. The listener is handed to every inventory row holder.
 */
package app.adapters;

import kotlin.collections.CollectionsKt;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.NoWhenBranchMatchedException;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.priverel.autofittextview.AutofitTextView;
import com.priverel.coremark.R;
import com.tonicartos.superslim.LayoutManager;

import java.util.List;

import codes.ComeFromCodes;
import enums.EnumCodes;
import android.graphics.drawable.Drawable;
import app.home.menu.InventoryItem;
import app.home.menu.LocationHeader;
import app.home.menu.SectionedItem;
import app.menu.CurrencyFormat;
import app.menu.DateFormats;
import app.money.NumberTexts;
import app.ui.binding.FabHintBinding;
import app.ui.binding.SettingsFormBinding;
import app.util.CommonUtils;
import app.view.finder.UiHelpers;

public class InventoryAdapter extends Adapter {

	/**
	 * Entries must be SectionedItem instances; getItemViewType and onBindViewHolder cast each one
	 * without checking.
	 */
	public List items;
	public final AnimatorUpdateListener listener;

	public InventoryAdapter(AnimatorUpdateListener listener) {
		super();
		this.listener = listener;
		// Starts as an empty list, so getItemCount returns 0 until the public field is given a new
		// list.
		this.items = CollectionsKt.emptyList();
	}

	@Override
	public final int getItemCount() { return items.size(); }

	// View type 1 is a location header, 2 is an inventory.
	@Override
	public final int getItemViewType(int position) {
		SectionedItem item = (SectionedItem) items.get(position);
		final int result;
		// Any other SectionedItem subtype throws NoWhenBranchMatchedException instead of getting a
		// view type.
		if (item instanceof InventoryItem) { result = 2; }
		else if (item instanceof LocationHeader) { result = 1; }
		else { throw new NoWhenBranchMatchedException(); }
		return result;
	}

	@Override
	public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
		// Every type except 1 builds an inventory row, so the only other type that should arrive
		// is 2 from getItemViewType.
		if (viewType != 1) {
			View root = CommonUtils.inflate(parent, R.layout.list_item_inventory, parent, false);
			// missingId tracks the ID being looked up, so when a lookup returns null the exception
			// below names the first missing view.
			int missingId = R.id.ib_order_menu;
			ImageButton ibOrderMenu = (ImageButton) UiHelpers.findChildViewById(root, R.id.ib_order_menu);
			if (ibOrderMenu != null) {
				missingId = R.id.iv_order_icon;
				ImageView ivOrderIcon = (ImageView) UiHelpers.findChildViewById(root, R.id.iv_order_icon);
				if (ivOrderIcon != null) {
					missingId = R.id.ll_order_type;
					// ll_order_type, tv_came_from, tv_cartons_count and v_selection_overlay are
					// only checked for presence; they are not passed to the binding.
					if ((LinearLayout) UiHelpers.findChildViewById(root, R.id.ll_order_type) != null) {
						missingId = R.id.sep;
						View sep = UiHelpers.findChildViewById(root, R.id.sep);
						if (sep != null) {
							missingId = R.id.tv_came_from;
							if ((TextView) UiHelpers.findChildViewById(root, R.id.tv_came_from) != null) {
								missingId = R.id.tv_cartons_count;
								if ((TextView) UiHelpers.findChildViewById(root, R.id.tv_cartons_count) != null) {
									missingId = R.id.tv_items_count;
									TextView tvItemsCount = (TextView) UiHelpers.findChildViewById(root, R.id.tv_items_count);
									if (tvItemsCount != null) {
										missingId = R.id.tv_order_date;
										TextView tvOrderDate = (TextView) UiHelpers.findChildViewById(root, R.id.tv_order_date);
										if (tvOrderDate != null) {
											missingId = R.id.tv_order_type;
											TextView tvOrderType = (TextView) UiHelpers.findChildViewById(root, R.id.tv_order_type);
											if (tvOrderType != null) {
												missingId = R.id.tv_total_cost;
												AutofitTextView tvTotalCost = (AutofitTextView) UiHelpers.findChildViewById(root,
														R.id.tv_total_cost);
												if (tvTotalCost != null) {
													missingId = R.id.v_selection_overlay;
													if (UiHelpers.findChildViewById(root, R.id.v_selection_overlay) != null) {
														missingId = R.id.v_selector;
														View vSelector = UiHelpers.findChildViewById(root, R.id.v_selector);
														if (vSelector != null) {
															// The cast requires the root of list_item_inventory
															// to be a FrameLayout.
															FrameLayout layout = (FrameLayout) root;
															SettingsFormBinding binding = new SettingsFormBinding(layout, ibOrderMenu, ivOrderIcon,
																	sep, tvItemsCount, tvOrderDate, tvOrderType, tvTotalCost, vSelector);
															// All row holders share the adapter's single
															// listener.
															return new ItemActionViewHolder(binding, listener);
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
			throw new NullPointerException(message);
		}
		// Header rows use FabHintBinding; its hintText receives the location text at bind time.
		FabHintBinding b =
				FabHintBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
		return new SimpleViewHolder2(b);
	}

	@Override
	public final void onBindViewHolder(ViewHolder untypedHolder, int index) {
		SectionedItem item = (SectionedItem) items.get(index);

		View itemView = untypedHolder.itemView;
		// The params are rebuilt and set back on every bind, so a recycled view takes this item's
		// sectionFirstPosition.
		LayoutManager.LayoutParams lp = LayoutManager.LayoutParams.c(itemView.getLayoutParams());
		lp.N = 1;
		lp.h(item.sectionFirstPosition);
		itemView.setLayoutParams(lp);

		if (item instanceof LocationHeader) {
			SimpleViewHolder2 holder = (SimpleViewHolder2)untypedHolder;
			LocationHeader header = (LocationHeader)item;
			TextView t = holder.binding.hintText;
			// The header text is formatted from the location number and name using
			// fmt_location_no_name.
			String sectionName = t.getContext().getString(R.string.fmt_location_no_name, header.locationNo, header.locationName);
			t.setText(sectionName);
		}
		else if (item instanceof InventoryItem) {
			ItemActionViewHolder holder = (ItemActionViewHolder)untypedHolder;
			InventoryItem invItem = (InventoryItem)item;
			// The holder records the location id as sectionPosition and the inventory id as
			// position.
			holder.sectionPosition = invItem.locationId;
			holder.position = invItem.inventoryId;

			SettingsFormBinding binding = holder.binding;

			// The separator is hidden on every inventory row.
			binding.sep.setVisibility(View.GONE);

			// inProgress picks an in-progress icon or a plain one. Then a typeCode whose EnumCodes
			// ordinal is 1 picks the physical inventory icon, and any other ordinal picks the
			// delivery check-in icon. For example, inProgress with ordinal 0 gives
			// ic_delivery_check_in_progress.
			final Drawable drawable = invItem.inProgress ?
					EnumCodes.ordinal(invItem.typeCode) != 1 ?
							CommonUtils.drawable(R.drawable.ic_delivery_check_in_progress) :
							CommonUtils.drawable(R.drawable.ic_physical_inventory_in_progress) :
					EnumCodes.ordinal(invItem.typeCode) != 1 ?
							CommonUtils.drawable(R.drawable.ic_delivery_check_in_vector) :
							CommonUtils.drawable(R.drawable.ic_physical_inventory);
			((ImageView)binding.ivOrderIcon).setImageDrawable(drawable);
			if (invItem.menuHidden) {
				// INVISIBLE keeps the button's space in the layout, so rows with and without a
				// menu stay aligned.
				binding.ibOrderMenu.setVisibility(View.INVISIBLE);
			} else {
				binding.ibOrderMenu.setVisibility(View.VISIBLE);
			}
			// The title combines the name of the type code with the inventory number.
			String desc = holder.itemView.getContext().getString(
					R.string.fmt_inventory_no, ComeFromCodes.nameOf(invItem.typeCode), invItem.number);
			((TextView)binding.tvOrderType).setText(desc);
			// The total cost goes through formatCents, the item count through the fmt_items
			// plural, and the date through formatIsoAsUs.
			String totalCost = CurrencyFormat.formatCents(invItem.totalCost);
			((AutofitTextView)binding.tvTotalCost).setText(totalCost);
			String itemsDesc = NumberTexts.quantityText(invItem.itemsCount, R.plurals.fmt_items);
			((TextView)binding.tvItemsCount).setText(itemsDesc);
			String displayDate = DateFormats.formatIsoAsUs(invItem.date);
			((TextView)binding.tvOrderDate).setText(displayDate);
		}
	}
}
