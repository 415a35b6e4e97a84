/*
 * Implements BackendApi by forwarding calls to a Retrofit-generated proxy of the same interface.
 * Each suspending read (the get methods taking a Continuation) is wrapped in the inherited
 * retryOnNetworkError. Its block builds a request object from this client and the call's
 * arguments, then invokes it with the block's continuation. The post methods and
 * deleteAppInstanceId go straight to the proxy without that wrapper. So do the three methods that
 * return a raw Retrofit Call, which the caller must execute or enqueue itself.
 */
package app.backend.calls;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import com.priverel.proto.ApplicationInstance;
import com.priverel.proto.Cgo;
import com.priverel.proto.CriticalItem;
import com.priverel.proto.Inventories;
import com.priverel.proto.Location;
import com.priverel.proto.Order;
import com.priverel.proto.ParLevelQuantity;
import com.priverel.proto.QuantityOnHand;
import com.priverel.proto.RetailPriceOptions;
import com.priverel.proto.TermsOfUse;
import com.priverel.proto.User;
import com.priverel.webservice.BackendApi;


import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;

public final class BackendApiClient extends ApiCallRetry implements BackendApi {
    /**
     * Proxy that Retrofit generates from the BackendApi annotations. The request objects receive
     * this client, and the unwrapped methods call the proxy directly.
     */
    public final BackendApi delegate;

    public BackendApiClient(Retrofit retrofit) {
        super();
        // retrofit is checked before create(), so a null fails with the parameter name rather
        // than inside create().
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // create builds the proxy once here, so every call made through this client shares the
        // Retrofit instance's base URL, HTTP client and callback executor.
        this.delegate = retrofit.create(BackendApi.class);
    }

    @Override
    public final Object deleteAppInstanceId(ApplicationInstance.ApplicationInstanceModel model, Continuation continuation) {
        // Writes and the delete are not passed through retryOnNetworkError, so the proxy's result
        // or failure goes straight back to the caller.
        return delegate.deleteAppInstanceId(model, continuation);
    }

    @Override
    public final Object getCgoData(long id, Continuation continuation) {
        // The lambda runs inside retryOnNetworkError. Each time the block runs it constructs a new
        // CgoDataRequest, so a later run starts from fresh request state instead of reusing an
        // earlier object.
        return retryOnNetworkError(c -> new CgoDataRequest(this, id).invoke(c), continuation);
    }

    @Override
    public final Object getCreditReconciliation(long id, Continuation continuation) {
        return retryOnNetworkError(c -> new CreditReconciliationRequest(this, id).invoke(c), continuation);
    }

    @Override
    public final Object getCriticalItems(String query, Continuation continuation) {
        // The query string is captured by the lambda and passed unchanged to the request each time
        // the block runs.
        return retryOnNetworkError(c -> new CriticalItemsRequest(this, query).invoke(c), continuation);
    }

    @Override
    public final Object getCutOffTimes(Continuation continuation) {
        return retryOnNetworkError(c -> new CutOffTimesRequest(this).invoke(c), continuation);
    }

    @Override
    public final Object getDeliveryOverview(long id, Continuation continuation) {
        return retryOnNetworkError(c -> new DeliveryOverviewRequest(this, id).invoke(c), continuation);
    }

    /**
     * Returns the unexecuted Call: nothing is sent until the caller runs it, and no retry wrapper
     * applies. path and queryMap are null-checked here so that a missing argument fails with its
     * parameter name before it reaches the proxy.
     */
    @Override
    public final Call getFile(String path, Map queryMap) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(queryMap, "queryMap");
        return delegate.getFile(path, queryMap);
    }

    @Override
    public final Call getFileStreaming(String path, Map queryMap) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(queryMap, "queryMap");
        // Same checks and forwarding as getFile, but through the streaming method that the
        // interface declares separately.
        return delegate.getFileStreaming(path, queryMap);
    }

    @Override
    public final Object getFlyers(Continuation continuation) {
        return retryOnNetworkError(c -> new FlyersRequest(this).invoke(c), continuation);
    }

    @Override
    public final Object getHashTags(Continuation continuation) {
        return retryOnNetworkError(c -> new HashTagsRequest(this).invoke(c), continuation);
    }

    @Override
    public final Object getIdentity(Continuation continuation) {
        // Parameterless reads pass only this client to the request object. The continuation comes
        // from the block, not from the outer call.
        return retryOnNetworkError(c -> new IdentityRequest(this).invoke(c), continuation);
    }

    @Override
    public final Object getInventories(long id, Continuation continuation) {
        return retryOnNetworkError(c -> new InventoriesRequest(this, id).invoke(c), continuation);
    }

    @Override
    public final Object getInvoicesModel(long firstId, long secondId, Continuation continuation) {
        // Both ids are captured by the lambda and passed in the same order, so every run of the
        // block uses identical arguments.
        return retryOnNetworkError(c -> new InvoicesModelRequest(this, firstId, secondId).invoke(c), continuation);
    }

    @Override
    public final Object getItems(long id, Continuation continuation) {
        return retryOnNetworkError(c -> new ItemsRequest(this, id).invoke(c), continuation);
    }

    @Override
    public final Object getLocationItems(long firstId, long secondId, Continuation continuation) {
        return retryOnNetworkError(c -> new LocationItemsRequest(this, firstId, secondId).invoke(c), continuation);
    }

    @Override
    public final Object getMessages(long id, Continuation continuation) {
        return retryOnNetworkError(c -> new MessagesRequest(this, id).invoke(c), continuation);
    }

    @Override
    public final Object getNewItems(Continuation continuation) {
        return retryOnNetworkError(c -> new NewItemsRequest(this).invoke(c), continuation);
    }

    @Override
    public final Object getOrders(long id, Continuation continuation) {
        return retryOnNetworkError(c -> new OrdersRequest(this, id).invoke(c), continuation);
    }

    @Override
    public final Object getParLevelQuantities(long firstId, long secondId, Continuation continuation) {
        return retryOnNetworkError(c -> new ParLevelQuantitiesRequest(this, firstId, secondId).invoke(c), continuation);
    }

    @Override
    public final Call getPasswordRecoveryUrl() {
        // Takes no continuation and has no wrapper: the caller gets a Call and decides how to
        // execute it.
        return delegate.getPasswordRecoveryUrl();
    }

    @Override
    public final Object getPreBookItems(Continuation continuation) {
        return retryOnNetworkError(c -> new PreBookItemsRequest(this).invoke(c), continuation);
    }

    @Override
    public final Object getPromoPowers(Continuation continuation) {
        return retryOnNetworkError(c -> new PromoPowersRequest(this).invoke(c), continuation);
    }

    @Override
    public final Object getRemovedModel(long id, Continuation continuation) {
        return retryOnNetworkError(c -> new RemovedModelRequest(this, id).invoke(c), continuation);
    }

    @Override
    public final Object getRetailPriceOptions(long id, Continuation continuation) {
        return retryOnNetworkError(c -> new RetailPriceOptionsRequest(this, id).invoke(c), continuation);
    }

    @Override
    public final Object getSignatureKey(Continuation continuation) {
        return retryOnNetworkError(c -> new SignatureKeyRequest(this).invoke(c), continuation);
    }

    @Override
    public final Object getSmartSets(Continuation continuation) {
        return retryOnNetworkError(c -> new SmartSetsRequest(this).invoke(c), continuation);
    }

    @Override
    public final Object getTermsOfUse(Continuation continuation) {
        return retryOnNetworkError(c -> new TermsOfUseRequest(this).invoke(c), continuation);
    }

    @Override
    public final Object getTimestamp(Continuation continuation) {
        return retryOnNetworkError(c -> new TimestampRequest(this).invoke(c), continuation);
    }

    @Override
    public final Object getVersionModel(Continuation continuation) {
        return retryOnNetworkError(c -> new VersionModelRequest(this).invoke(c), continuation);
    }

    /**
     * Unlike the other id-based reads, this one takes an int id, which
     * WarehouseInventoryItemsRequest receives as is.
     */
    @Override
    public final Object getWarehouseInventoryItems(int id, Continuation continuation) {
        return retryOnNetworkError(c -> new WarehouseInventoryItemsRequest(this, id).invoke(c), continuation);
    }

    @Override
    public final Object postAppInstanceId(ApplicationInstance.ApplicationInstanceModel model, Continuation continuation) {
        // Like the other writes, it is forwarded with the caller's continuation, so the result or
        // exception comes straight from the proxy's suspending call.
        return delegate.postAppInstanceId(model, continuation);
    }

    @Override
    public final Object postCgoDraft(Cgo.CgoDraftModel model, Continuation continuation) {
        return delegate.postCgoDraft(model, continuation);
    }

    @Override
    public final Object postCriticalItem(CriticalItem.CriticalItemModel model, Continuation continuation) {
        return delegate.postCriticalItem(model, continuation);
    }

    @Override
    public final Object postInventory(Inventories.InventoryModel model, Continuation continuation) {
        return delegate.postInventory(model, continuation);
    }

    @Override
    public final Object postLocation(Location.LocationModel model, Continuation continuation) {
        return delegate.postLocation(model, continuation);
    }

    @Override
    public final Object postOrder(Order.OrderModel model, Continuation continuation) {
        return delegate.postOrder(model, continuation);
    }

    @Override
    public final Object postParValue(ParLevelQuantity.ParLevelQuantityModel model, Continuation continuation) {
        return delegate.postParValue(model, continuation);
    }

    @Override
    public final Object postQuantityOnHand(QuantityOnHand.QuantityOnHandModel model, Continuation continuation) {
        return delegate.postQuantityOnHand(model, continuation);
    }

    @Override
    public final Object postRetailPrice(RetailPriceOptions.RetailPriceOptionsModel model, Continuation continuation) {
        return delegate.postRetailPrice(model, continuation);
    }

    @Override
    public final Object postTermsAccept(TermsOfUse.TermsOfUseModel model, Continuation continuation) {
        return delegate.postTermsAccept(model, continuation);
    }

    @Override
    public final Object postUser(User.UserModel model, Continuation continuation) {
        // Last of the direct writes. A write added here without retryOnNetworkError stays outside
        // the retry wrapper, like every other write.
        return delegate.postUser(model, continuation);
    }
}
