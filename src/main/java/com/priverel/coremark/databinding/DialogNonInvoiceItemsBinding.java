/*
 * Finds the views of the non-invoice items dialog layout by id and holds them as final fields for
 * the sheet that shows it. inflate() builds the layout with no parent and hands the root to
 * bind(). bind() looks up each required child in turn and fails on the first absent one, naming
 * its resource.
 */
package com.priverel.coremark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priverel.coremark.R;
import com.priverel.utils.ui.ShadowView;

/**
 * Binding of dialog_non_invoice_items, the sheet that asks why non-invoice or non-returnable items
 * are returned. The header lies over the top of the list in contentFrame; on show the sheet moves
 * buttonsContainer to its own container. The top list shadow is also read as shadowTop.
 */
public final class DialogNonInvoiceItemsBinding implements ViewBinding {
  /**
   * The view bind() was given, cast to FrameLayout.
   */
  public final FrameLayout root;
  public final FrameLayout contentFrame;
  public final ConstraintLayout header;
  public final LinearLayout buttonsContainer;
  public final TextView lblNoneInvoiceItemTitle;
  public final ImageView ivClose;
  public final TextView lblNoneInvoiceItemSubtitle;
  public final ShadowView svTopListDivider;
  public final ShadowView shadowTop;
  public final NestedScrollView nsvRadioGroupContainer;
  public final RadioGroup rgOverrideReturnReasons;
  public final ShadowView svBottomListDivider;
  public final Button btnSelectReason;

  /**
   * Private, so instances come only from bind(), after every required view was found.
   */
  private DialogNonInvoiceItemsBinding(FrameLayout root, FrameLayout contentFrame,
      ConstraintLayout header, LinearLayout buttonsContainer, TextView title, ImageView ivClose,
      TextView subtitle, ShadowView svTopListDivider, NestedScrollView container,
      RadioGroup reasons, ShadowView svBottomListDivider, Button btnSelectReason) {
    this.root = root;
    this.contentFrame = contentFrame;
    this.header = header;
    this.buttonsContainer = buttonsContainer;
    this.lblNoneInvoiceItemTitle = title;
    this.ivClose = ivClose;
    this.lblNoneInvoiceItemSubtitle = subtitle;
    this.svTopListDivider = svTopListDivider;
    // The same object as svTopListDivider; changes made through either name land on one view.
    this.shadowTop = svTopListDivider;
    this.nsvRadioGroupContainer = container;
    this.rgOverrideReturnReasons = reasons;
    this.svBottomListDivider = svBottomListDivider;
    this.btnSelectReason = btnSelectReason;
  }

  public static DialogNonInvoiceItemsBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root gets no layout params from a container
    // until the caller adds it somewhere.
    return bind(inflater.inflate(R.layout.dialog_non_invoice_items, null, false));
  }

  /**
   * Checks the ids in a fixed order. Each step stores its id before the lookup, so a break leaves
   * id naming the view that was not found. No partial binding is ever returned.
   */
  public static DialogNonInvoiceItemsBinding bind(View rootView) {
    int id;
    // The labeled block exits on the first null lookup, skips the constructor and falls through to
    // the error below.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }
      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }
      id = R.id.lbl_none_invoice_item_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.lbl_none_invoice_item_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      id = R.id.sv_top_list_divider;
      ShadowView svTopListDivider = ViewBindings.findChildViewById(rootView, id);
      if (svTopListDivider == null) {
        break missingId;
      }
      id = R.id.nsv_radio_group_container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.rg_override_return_reasons;
      RadioGroup reasons = ViewBindings.findChildViewById(rootView, id);
      if (reasons == null) {
        break missingId;
      }
      id = R.id.sv_bottom_list_divider;
      ShadowView svBottomListDivider = ViewBindings.findChildViewById(rootView, id);
      if (svBottomListDivider == null) {
        break missingId;
      }
      id = R.id.btn_select_reason;
      Button btnSelectReason = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectReason == null) {
        break missingId;
      }
      // Reached only when all eleven children were found. rootView must itself be a FrameLayout,
      // or the cast throws ClassCastException.
      return new DialogNonInvoiceItemsBinding((FrameLayout) rootView, contentFrame, header,
          buttonsContainer, title, ivClose, subtitle,
          svTopListDivider, container, reasons, svBottomListDivider, btnSelectReason);
    }
    // Turns the numeric id into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view thus fails at bind time rather than on a later field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
