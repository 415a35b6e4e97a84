/*
 * Builds and binds the rows of a fill-in order list, which are shelf headers and product rows with
 * a case picker and an each picker, for the superslim LayoutManager. onCreateViewHolder makes a
 * header holder from a generated binding. For product rows it looks up each required child of the
 * layout by hand and packs the kept ones into a FillInSmartSetBinding. onBindViewHolder first sets
 * each row's section layout params, then fills texts, visibilities and picker values from the
 * row's Product. The items list and the listener live in RestockSmartSetAdapter.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.google.android.flexbox.FlexboxLayout;
import com.priverel.coremark.R;
import com.priverel.numberpicker.SwipeNumberPicker;
import com.tonicartos.superslim.LayoutManager;

import catalog.Product;
import app.db.helpers.AppUtils;
import app.money.NumberTexts;
import app.ui.binding.StickyItemsCountHeaderBinding;
import app.ui.binding.FillInSmartSetBinding;
import app.util2.AppHelpers;
import app.util.CommonUtils;
import app.view.finder.UiHelpers;

/**
 * An adapter for showing items to order.
 */
public final class FillInSmartSetAdapter extends RestockSmartSetAdapter {

	/**
	 * The listener goes to RestockSmartSetAdapter, where NumberPickerValueHandler reads it as
	 * adapter.listener.
	 */
	public FillInSmartSetAdapter(OrderItemListener listener) { super(listener); }

	// View type 0 is a shelf header, 1 is a smart set item.
	@Override
	public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The caller must pass view type 0 or 1; any other type reaches the IllegalStateException
		// at the end.
		if (viewType == 0) {
			StickyItemsCountHeaderBinding binding =
					StickyItemsCountHeaderBinding.inflateAndBind(LayoutInflater.from(parent.getContext()), parent);
			return new ShelfHeaderViewHolder(binding);
		}
		else if (viewType == 1) {
			View root = CommonUtils.inflate(parent, R.layout.list_item_fill_in_smart_set, parent, false);
			// Before each lookup, missingId is set to the ID about to be looked up. When a lookup
			// returns null, the nested ifs fall through with that ID, which the exception message
			// below reports.
			int missingId = R.id.fbl_badge_container;
			// The badge container, lbl_par, lbl_position_on_shelf, lbl_sku and lbl_unit_sz are
			// only checked for presence; they are not kept in the binding.
			if ((FlexboxLayout) UiHelpers.findChildViewById(root, R.id.fbl_badge_container) != null) {
				missingId = R.id.gr_case;
				Group grCase = (Group) UiHelpers.findChildViewById(root, R.id.gr_case);
				if (grCase != null) {
					missingId = R.id.gr_each;
					Group grEach = (Group) UiHelpers.findChildViewById(root, R.id.gr_each);
					if (grEach != null) {
						missingId = R.id.group_sku;
						Group groupSku = (Group) UiHelpers.findChildViewById(root, R.id.group_sku);
						if (groupSku != null) {
							missingId = R.id.lbl_case_order_quantity;
							TextView lblCaseOrderQuantity =
									(TextView) UiHelpers.findChildViewById(root, R.id.lbl_case_order_quantity);
							if (lblCaseOrderQuantity != null) {
								missingId = R.id.lbl_each_order_quantity;
								TextView lblEachOrderQuantity =
										(TextView) UiHelpers.findChildViewById(root, R.id.lbl_each_order_quantity);
								if (lblEachOrderQuantity != null) {
									missingId = R.id.lbl_npb;
									TextView lblNpb = (TextView) UiHelpers.findChildViewById(root, R.id.lbl_npb);
									if (lblNpb != null) {
										missingId = R.id.lbl_par;
										if ((TextView) UiHelpers.findChildViewById(root, R.id.lbl_par) != null) {
											missingId = R.id.lbl_position_on_shelf;
											if ((TextView) UiHelpers.findChildViewById(root, R.id.lbl_position_on_shelf) != null) {
												missingId = R.id.lbl_sku;
												if ((TextView) UiHelpers.findChildViewById(root, R.id.lbl_sku) != null) {
													missingId = R.id.lbl_unit_sz;
													if ((TextView) UiHelpers.findChildViewById(root, R.id.lbl_unit_sz) != null) {
														missingId = R.id.ll_par_container;
														LinearLayout llParContainer = (LinearLayout) UiHelpers.findChildViewById(root,
																R.id.ll_par_container);
														if (llParContainer != null) {
															missingId = R.id.ll_position_container;
															LinearLayout llPositionContainer = (LinearLayout) UiHelpers.findChildViewById(root,
																	R.id.ll_position_container);
															if (llPositionContainer != null) {
																missingId = R.id.ll_unit_sz_container;
																LinearLayout llUnitSzContainer = (LinearLayout) UiHelpers.findChildViewById(root,
																		R.id.ll_unit_sz_container);
																if (llUnitSzContainer != null) {
																	missingId = R.id.snp_case_order_quantity;
																	SwipeNumberPicker snpCaseOrderQuantity = (SwipeNumberPicker) UiHelpers.findChildViewById(root,
																			R.id.snp_case_order_quantity);
																	if (snpCaseOrderQuantity != null) {
																		missingId = R.id.snp_each_order_quantity;
																		SwipeNumberPicker snpEachOrderQuantity = (SwipeNumberPicker) UiHelpers.findChildViewById(root,
																				R.id.snp_each_order_quantity);
																		if (snpEachOrderQuantity != null) {
																			missingId = R.id.tv_par;
																			TextView tvPar = (TextView) UiHelpers.findChildViewById(root,
																					R.id.tv_par);
																			if (tvPar != null) {
																				missingId = R.id.tv_position_on_shelf;
																				TextView tvPositionOnShelf = (TextView) UiHelpers.findChildViewById(root,
																						R.id.tv_position_on_shelf);
																				if (tvPositionOnShelf != null) {
																					missingId = R.id.tv_sku;
																					TextView tvSku = (TextView) UiHelpers.findChildViewById(root,
																							R.id.tv_sku);
																					if (tvSku != null) {
																						missingId = R.id.tv_smart_set_item_description;
																						TextView tvSmartSetItemDescription = (TextView) UiHelpers.findChildViewById(root,
																								R.id.tv_smart_set_item_description);
																						if (tvSmartSetItemDescription != null) {
																							missingId = R.id.tv_unit_sz;
																							TextView tvUnitSz = (TextView) UiHelpers.findChildViewById(root,
																									R.id.tv_unit_sz);
																							if (tvUnitSz != null) {
																								// The cast requires the layout's root view to be a
																								// CardView.
																								CardView card = (CardView) root;
																								FillInSmartSetBinding binding = new FillInSmartSetBinding(card, grCase, grEach,
																										groupSku, lblCaseOrderQuantity, lblEachOrderQuantity, lblNpb, llParContainer,
																										llPositionContainer, llUnitSzContainer, snpCaseOrderQuantity, snpEachOrderQuantity,
																										tvPar, tvPositionOnShelf, tvSku, tvSmartSetItemDescription, tvUnitSz);
																								// The holder gets this adapter as well as the
																								// binding.
																								return new NumberPickerViewHolder(this, binding);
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
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// For example, if tv_sku is absent, every lookup before it succeeds, missingId holds
			// R.id.tv_sku, and the message names that resource. No holder is made in that case.
			String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
			throw new NullPointerException(message);
		}
		throw new IllegalStateException("Incorrect view type");
	}

	@Override
	public final void onBindViewHolder(ViewHolder holder, int position) {
		// Items must be SectionItem3. A NumberPickerViewHolder needs a SmartSetItem2 at this
		// position, and a ShelfHeaderViewHolder needs a ShelfItem2; otherwise the casts below
		// throw.
		SectionItem3 item = (SectionItem3) items.get(position);

		View itemView = holder.itemView;
		// The layout params are converted to LayoutManager.LayoutParams, updated with this item's
		// sectionFirstPosition and set back on every bind. This way a recycled view does not keep
		// the values of the item it showed before.
		LayoutManager.LayoutParams lp = LayoutManager.LayoutParams.c(itemView.getLayoutParams());
		lp.N = 1;
		lp.h(item.sectionFirstPosition);
		itemView.setLayoutParams(lp);

		if (holder instanceof NumberPickerViewHolder) {
			NumberPickerViewHolder viewHolder = (NumberPickerViewHolder)holder;
			Product smartSetItem = ((SmartSetItem2) item).smartSetItemEntity;
			// The holder keeps the Product it now shows.
			viewHolder.smartSet = smartSetItem;

			FillInSmartSetBinding binding = viewHolder.binding;
			binding.tvSmartSetItemDescription.setText(smartSetItem.getDescription());
			int unitSize = smartSetItem.unitSize;
			// A unit size of 0 or less shows "?", and the unit size container is hidden further
			// down. For example, a size of 12 shows the formatted number 12.
			String unitSizeValue = unitSize > 0 ? NumberTexts.formatNumber(unitSize) : "?";
			binding.tvUnitSz.setText(unitSizeValue);
			binding.tvSku.setText(smartSetItem.sku);

			String par = String.valueOf(smartSetItem.par);
			binding.tvPar.setText(par);

			String positionOnShelf = String.valueOf(smartSetItem.positionOnShelf);
			binding.tvPositionOnShelf.setText(positionOnShelf);

			// lblNpb is visible exactly when isBreakable() returns false.
			binding.lblNpb.setVisibility(smartSetItem.isBreakable() ? View.GONE : View.VISIBLE);
			// A shelf position of 0 or less hides the position container.
			binding.llPositionContainer.setVisibility(smartSetItem.positionOnShelf > 0 ? View.VISIBLE : View.GONE);

			String sku = smartSetItem.sku;
			// A null or empty sku hides the whole sku group.
			boolean wasSet = sku != null && sku.length() != 0;
			binding.groupSku.setVisibility(wasSet ? View.VISIBLE : View.GONE);

			// A par of 0 still shows; only a negative par hides its container.
			binding.llParContainer.setVisibility(smartSetItem.par >= 0 ? View.VISIBLE : View.GONE);
			binding.llUnitSzContainer.setVisibility(unitSize > 0 ? View.VISIBLE : View.GONE);

			// Both labels take their plural form from quantity. For example, with a value of 1
			// the singular form is chosen.
			binding.lblCaseOrderQuantity.setText(AppHelpers.formatPlural(binding.lblCaseOrderQuantity.getResources(),
					R.plurals.lbl_case_ordering_qty, smartSetItem.quantity));
			binding.lblEachOrderQuantity.setText(AppHelpers.formatPlural(binding.lblEachOrderQuantity.getResources(),
					R.plurals.lbl_each_ordering_qty, smartSetItem.quantity));

			// The case picker shows promoCount and the each picker shows tier, both set with the
			// same false flag.
			int orderQuantityCases = smartSetItem.promoCount;
			binding.snpCaseOrderQuantity.setValue(orderQuantityCases, false);
			Context ctx = viewHolder.itemView.getContext();
			// Both pickers get the same dialog message, formatted from the sku and the
			// description.
			binding.snpCaseOrderQuantity.setDialogMessage(ctx.getString(R.string.fmt_number_picker_dialog_message, smartSetItem.sku, smartSetItem.getDescription()));
			int orderQuantityUnits = smartSetItem.tier;
			SwipeNumberPicker snpEach = binding.snpEachOrderQuantity;
			snpEach.setValue(orderQuantityUnits, false);
			snpEach.setDialogMessage(ctx.getString(R.string.fmt_number_picker_dialog_message,
					smartSetItem.sku, smartSetItem.getDescription()));
			// 0: case input only; 1: a single input labelled as each; 2: both case and each inputs.
			int policy =
					AppUtils.resolveOrderMode(smartSetItem.isBreakable() && unitSize == 1, smartSetItem.isSubscription).ordinal();
			// Every listed mode shows the case group. Modes 0 and 1 hide the each group, so only
			// one picker remains visible.
			switch (policy) {
				case 2:
					binding.grCase.setVisibility(View.VISIBLE);
					binding.grEach.setVisibility(View.VISIBLE);
					break;

				case 1:
					binding.grCase.setVisibility(View.VISIBLE);
					binding.grEach.setVisibility(View.GONE);
					// This replaces the case label text set above with the each plural, so in mode
					// 1 the single visible input reads as each.
					binding.lblCaseOrderQuantity.setText(AppHelpers.formatPlural(
							viewHolder.itemView.getResources(), R.plurals.lbl_each_ordering_qty, smartSetItem.quantity));
					break;

				case 0:
					binding.grCase.setVisibility(View.VISIBLE);
					binding.grEach.setVisibility(View.GONE);
					break;
			}
		}
		else if (holder instanceof ShelfHeaderViewHolder) {
			((ShelfHeaderViewHolder)holder).bindHeader(((ShelfItem2)item).shelfLevel, ((ShelfItem2)item).itemCount);
		}
	}
}
