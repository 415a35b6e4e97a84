/*
 * Wraps two unrelated one-argument callbacks in one function object, choosing between them by the
 * case index fixed at construction. The receiver and extra argument are also fixed at
 * construction, and their meaning depends on the case. Case 6 handles picking an image position in
 * the price-book preview activity: it updates the progress view, carousel, zoom view and preview
 * thumbnail, then starts the full image load. Case 15 filters a list of flyer attachments against
 * the repository's per-attachment customer, warehouse and location sets, and returns the surviving
 * ones. Any other index throws IllegalStateException.
 */
package selection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import android.view.View;
import android.widget.ImageView;

import com.ortiz.touchview.TouchImageView;
import com.priverel.activity.PriceBookImagePreviewActivity;
import com.priverel.custom_views.CircularProgress;
import com.priverel.custom_views.ImagesCarouselView;

import app.badge.PriceBookImage;

import app.inventory4.ItemListViewModel;
import app.inventory4.InventoryFilterViewModel2;

import app.ui.binding.FlyerDetailsBinding;

import app.listeners2.ImagePreviewVisibilityLambda;

import app.util.CommonUtils;


import app.entity.ItemImagesEntity;
import app.entity.ItemDetails;
import entity.Location;

import app.forms.SelectableTag;

import app.filter.CategoryFilter;

import app.cache.FlyerRepository;


import flyer.FlyerAttachment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;




import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;


/**
 * Single-argument callback whose behaviour is selected by {@code caseIndex}.
 */
public final class MultiLambda extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke: 6 and 15 are handled, and every other value ends in
     * IllegalStateException.
     */
    public final int caseIndex;

    /**
     * The PriceBookImagePreviewActivity in case 6 and the FlyerRepository in case 15, cast at each
     * use.
     */
    public final Object receiver;

    /**
     * The PriceBookImage in case 6 and the ItemDetails in case 15.
     */
    public final Object argument;

    public MultiLambda(Object o, int i, Object argument2) {
        // Arity 1 matches Function1, so the object takes exactly one argument.
        super(1);
        this.caseIndex = i;
        this.receiver = o;
        this.argument = argument2;
    }

    /**
     * Each case casts p to its own type. Case 15 returns a List; the others return
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p) {
        switch (this.caseIndex) {
            case 6: {
                // p must be a Number; its int value indexes both imagePreviews and images, so it
                // has to be a valid index in each list.
                int position = ((Number) p).intValue();
                int stabilityFlags = PriceBookImagePreviewActivity.stabilityFlags;
                PriceBookImagePreviewActivity activity = (PriceBookImagePreviewActivity) this.receiver;
                // Dereferences the receiver so that a null activity fails here, before any view is
                // changed.
                activity.getClass();
                // The progress view is shown only when shouldShowProgress is true. The binding is
                // read again and checked before each use, and an uninitialized binding throws.
                // (shouldShowProgress exists nowhere: read as a network being available, since the
                // images load from the server.)
                if (app.device.AppUtils.isNetworkAvailable()) {
                    FlyerDetailsBinding progressBinding = activity.binding;
                    if (progressBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View progress = (CircularProgress) progressBinding.ivProgress;
                    Intrinsics.checkNotNullExpressionValue(progress, "ivProgress");
                    progress.setVisibility(0);
                }
                FlyerDetailsBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImagesCarouselView) binding.imagesCarousel).setSelection(position);
                FlyerDetailsBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TouchImageView zoomView = (TouchImageView) binding2.ivItemLogo;
                // Clears any zoom and pan left over from the previous image before the new one is
                // loaded into the same view.
                zoomView.resetZoom();
                FlyerDetailsBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View preview = (ImageView) binding3.ivItemLogoPreview;
                Intrinsics.checkNotNullExpressionValue(preview, "ivItemLogoPreview");
                // 0 is View.VISIBLE; the preview is shown before its content is loaded just below.
                preview.setVisibility(0);
                FlyerDetailsBinding binding4 = activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView thumbnail = (ImageView) binding4.ivItemLogoPreview;
                Intrinsics.checkNotNullExpressionValue(thumbnail, "ivItemLogoPreview");
                PriceBookImage image = (PriceBookImage) this.argument;
                // Loads the preview entry at the same position as the carousel selection.
                CommonUtils.loadThumbnail(thumbnail, (String) image.imageEntity.imagePreviews.get(position));
                FlyerDetailsBinding binding5 = activity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TouchImageView logo = (TouchImageView) binding5.ivItemLogo;
                Intrinsics.checkNotNullExpressionValue(logo, "ivItemLogo");
                ItemImagesEntity images = image.imageEntity;
                // Two ImagePreviewVisibilityLambda instances, with indexes 0 and 1, are handed to
                // loadTouchImage as its callbacks.
                CommonUtils.loadTouchImage(logo, (String) images.images.get(position), images.timeStamp,
                        new ImagePreviewVisibilityLambda(activity, 0), new ImagePreviewVisibilityLambda(activity, 1));
                return Unit.INSTANCE;
            }
            case 15: {
                // p must be a List of FlyerAttachment; checkNotNull throws at once on null.
                List list2 = (List) p;
                Intrinsics.checkNotNull(list2);
                FlyerAttachment[] allAttachments = (FlyerAttachment[]) list2.toArray(new FlyerAttachment[0]);
                // Removals go to this separate copy while the loop walks list2, so the list being
                // iterated is never changed. For example, with attachments [a, b, c] where only b
                // fails a check, the copy ends as [a, c].
                List filteredAttachments = CollectionsKt.mutableListOf(Arrays.copyOf(allAttachments, allAttachments.length));
                for (FlyerAttachment child : (List<FlyerAttachment>) list2) {
                    FlyerRepository repository = (FlyerRepository) this.receiver;
                    // For each attachment id, a missing set means no restriction in that
                    // dimension. The attachment stays only if the location's customer, warehouse
                    // and own id are each in their set where one exists.
                    Set groups = (Set) repository.getCustomers().get(child.id);
                    ItemDetails details = (ItemDetails) this.argument;
                    // Example: if the customer set for this attachment's id is {A} and the
                    // location's customerId is B, the attachment is dropped. With no entry for the
                    // id, the check passes. A Location is built anew from details for each check.
                    if (groups != null && !groups.contains(new Location(details).customerId)) {
                        // remove drops the first equal element; continue then skips the remaining
                        // checks for an attachment already removed.
                        filteredAttachments.remove(child);
                        continue;
                    }
                    Set types = (Set) repository.getWarehouses().get(child.id);
                    if (types != null && !types.contains(new Location(details).warehouseId)) {
                        filteredAttachments.remove(child);
                        continue;
                    }
                    Set codes = (Set) repository.getLocations().get(child.id);
                    if (codes != null && !codes.contains(new Location(details).id)) {
                        // This is the last check, so no continue is needed.
                        filteredAttachments.remove(child);
                    }
                }
                // The filtered copy is returned; this branch makes no change to list2.
                return filteredAttachments;
            }
        }
        // Kind 18 and the drawing default, which only pending copies pass, and kind 8, which only
        // the unbuilt credit status sheet passes, wait in MultiLambdaCopy.
        throw new IllegalStateException("Unknown case " + this.caseIndex);
    }
}
