/*
 * Declares the backend's HTTP endpoints for Retrofit, which builds the implementation from these
 * annotations and resolves each relative path against its base URL. A method whose last parameter
 * is a kotlin Continuation is a Kotlin suspend function as seen from Java: Kotlin callers omit
 * that argument and receive the declared type when the request completes. Reads are GETs, many
 * narrowed by locationId or timestamp query parameters. Writes POST one model as the body and get
 * a SubmissionStatusModel back. The three methods returning Call are started by the caller, who
 * executes or enqueues them.
 */
package com.priverel.webservice;

import com.priverel.proto.ApplicationInstance;
import com.priverel.proto.Cgo;
import com.priverel.proto.CreditReconciliation;
import com.priverel.proto.CriticalItem;
import com.priverel.proto.CriticalItems;
import com.priverel.proto.CutOffTimes;
import com.priverel.proto.DeliveryOverview;
import com.priverel.proto.Flyers;
import com.priverel.proto.HashTags;
import com.priverel.proto.Inventories;
import com.priverel.proto.Invoices;
import com.priverel.proto.Items;
import com.priverel.proto.Location;
import com.priverel.proto.LocationItems;
import com.priverel.proto.Messaging;
import com.priverel.proto.NewItems;
import com.priverel.proto.Order;
import com.priverel.proto.ParLevelQuantity;
import com.priverel.proto.PreBookItems;
import com.priverel.proto.PromoPowers;
import com.priverel.proto.Proto;
import com.priverel.proto.QuantityOnHand;
import com.priverel.proto.Removed;
import com.priverel.proto.RetailPriceOptions;
import com.priverel.proto.SmartSets;
import com.priverel.proto.SubmissionStatus;
import com.priverel.proto.TermsOfUse;
import com.priverel.proto.Timestamp;
import com.priverel.proto.User;
import com.priverel.proto.Version;
import com.priverel.proto.WarehouseInventory;

import okhttp3.ResponseBody;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;

public interface BackendApi {
    //identity:
    @GET("api/Identity")
    public abstract Object getIdentity(kotlin.coroutines.Continuation<? super Proto.IdentityModel> $completion);

    /**
     * Wrapping the result in Response hands back non-2xx statuses as a value to inspect instead of
     * throwing; every POST here uses this form, while methods returning a bare model throw
     * HttpException on such statuses.
     */
    @POST("api/User")
    public abstract Object postUser(
            @retrofit2.http.Body
            User.UserModel submission, kotlin.coroutines.Continuation<? super retrofit2.Response<SubmissionStatus.SubmissionStatusModel>> $completion);


    //version:
    @GET("api/Version")
    Object getVersionModel(kotlin.coroutines.Continuation<? super Version.VersionModel> $completion);

    //items:
    @GET("api/Items")
    Object getItems(@Query("timestamp") long timestamp, kotlin.coroutines.Continuation<? super Items.ItemsModel> $completion);

    //orders:
    @GET("api/Orders")
    Object getOrders(@Query("timestamp") long timestamp, kotlin.coroutines.Continuation<? super Order.OrdersModel> $completion);

    @POST("api/Order")
    Object postOrder(@Body Order.OrderModel submission, kotlin.coroutines.Continuation<? super retrofit2.Response<SubmissionStatus.SubmissionStatusModel>> $completion);

    @GET("api/ParLevelQuantity")
    Object getParLevelQuantities(@Query("locationId") long locationId, @Query("timestamp") long timestamp, kotlin.coroutines.Continuation<? super ParLevelQuantity.ParLevelQuantitiesModel> $completion);

    /**
     * Shares its path with getParLevelQuantities; only the HTTP method tells the two requests
     * apart.
     */
    @POST("api/ParLevelQuantity")
    Object postParValue(@Body ParLevelQuantity.ParLevelQuantityModel parLevel, kotlin.coroutines.Continuation<? super retrofit2.Response<SubmissionStatus.SubmissionStatusModel>> $completion);

    //smartSets:
    @GET("api/SmartSets")
    Object getSmartSets(kotlin.coroutines.Continuation<? super SmartSets.SmartSetsModel> $completion);

    //prebook:
    @GET("api/PreBookItems")
    Object getPreBookItems(kotlin.coroutines.Continuation<? super PreBookItems.PreBookItemsModel> $completion);

    //retail prices:
    @GET("api/RetailPriceOptions")
    Object getRetailPriceOptions(@Query("timestamp") long timestamp, kotlin.coroutines.Continuation<? super RetailPriceOptions.RetailPriceOptionsModel> $completion);

    /**
     * Same path as getRetailPriceOptions, but this call sends a RetailPriceOptionsModel body and
     * no timestamp query.
     */
    @POST("api/RetailPriceOptions")
    Object postRetailPrice(@Body RetailPriceOptions.RetailPriceOptionsModel submission, kotlin.coroutines.Continuation<? super retrofit2.Response<SubmissionStatus.SubmissionStatusModel>> $completion);

    //hashtags:
    @GET("api/HashTags")
    Object getHashTags(kotlin.coroutines.Continuation<? super HashTags.HashTagsModel> $completion);

    //terms:
    @GET("api/TermsOfUse")
    Object getTermsOfUse(kotlin.coroutines.Continuation<? super TermsOfUse.TermsOfUseModel> $completion);

    @POST("api/TermsOfUse")
    Object postTermsAccept(@Body TermsOfUse.TermsOfUseModel submission, kotlin.coroutines.Continuation<? super retrofit2.Response<SubmissionStatus.SubmissionStatusModel>> $completion);

    //promo powers:
    @GET("api/MelreMex")
    Object getPromoPowers(kotlin.coroutines.Continuation<? super PromoPowers.PromoPowersModel> $completion);

    //invoices:
    @GET("api/Invoices")
    Object getInvoicesModel(@Query("locationId") long locationId, @Query("timestamp") long timestamp, kotlin.coroutines.Continuation<? super Invoices.InvoicesModel> $completion);

    //flyers:
    @GET("api/Flyers")
    Object getFlyers(kotlin.coroutines.Continuation<? super Flyers.FlyersModel> $completion);

    //cutofftimes:
    @GET("api/CutOffTimes")
    Object getCutOffTimes(kotlin.coroutines.Continuation<? super CutOffTimes.CutOffTimesModel> $completion);

    //cgo:
    @POST("api/Cgo")
    Object postCgoDraft(@Body Cgo.CgoDraftModel cgo, kotlin.coroutines.Continuation<? super retrofit2.Response<SubmissionStatus.SubmissionStatusModel>> $completion);

    /**
     * Shares api/Cgo with postCgoDraft: the GET returns a CgoModel while the POST takes a
     * CgoDraftModel.
     */
    @GET("api/Cgo")
    Object getCgoData(@Query("timestamp") long timestamp, kotlin.coroutines.Continuation<? super Cgo.CgoModel> $completion);

    @GET("api/Removed")
    Object getRemovedModel(@Query("timestamp") long timestamp, kotlin.coroutines.Continuation<? super Removed.RemovedModel> $completion);

    //locationItems:
    @GET("api/LocationItems")
    Object getLocationItems(@Query("locationId") long locationId, @Query("timestamp") long timestamp, kotlin.coroutines.Continuation<? super LocationItems.LocationItemsModel> $completion);

    @GET("api/CriticalItems")
    Object getCriticalItems(@Query("locationId") String locationId, kotlin.coroutines.Continuation<? super CriticalItems.CriticalItemsModel> $completion);

    @POST("api/CriticalItems")
    Object postCriticalItem(@Body CriticalItem.CriticalItemModel model, kotlin.coroutines.Continuation<? super retrofit2.Response<SubmissionStatus.SubmissionStatusModel>> $completion);

    @GET("api/Inventories")
    Object getInventories(@Query("timestamp") long timestamp, kotlin.coroutines.Continuation<? super Inventories.InventoriesModel> $completion);

    /**
     * Writes go to the singular api/Inventory, while reads come from api/Inventories.
     */
    @POST("api/Inventory")
    Object postInventory(@Body Inventories.InventoryModel model, kotlin.coroutines.Continuation<? super retrofit2.Response<SubmissionStatus.SubmissionStatusModel>> $completion);

    //locations:
    @POST("api/Location")
    Object postLocation(@Body Location.LocationModel model, kotlin.coroutines.Continuation<? super retrofit2.Response<SubmissionStatus.SubmissionStatusModel>> $completion);

    //credit:
    @GET("api/CreditReconciliation")
    Object getCreditReconciliation(@Query("locationId") long locationId, kotlin.coroutines.Continuation<? super CreditReconciliation.CreditReconciliationModel> $completion);

    @GET("api/Timestamp")
    Object getTimestamp(kotlin.coroutines.Continuation<? super Timestamp.TimestampModel> $completion);

    @GET("api/DeliveryOverview")
    Object getDeliveryOverview(@Query("locationId") long locationId, kotlin.coroutines.Continuation<? super DeliveryOverview.DeliveryOverviewModel> $completion);

    @GET("api/Messaging")
    Object getMessages(@Query("timestamp") long timestamp, kotlin.coroutines.Continuation<? super Messaging.MessagingModel> $completion);

    @POST("api/ApplicationInstance")
    Object postAppInstanceId(@Body ApplicationInstance.ApplicationInstanceModel instance, kotlin.coroutines.Continuation<? super retrofit2.Response<SubmissionStatus.SubmissionStatusModel>> $completion);

    @HTTP(hasBody = true, method = "DELETE", path = "api/ApplicationInstance/")
    Object deleteAppInstanceId(@Body ApplicationInstance.ApplicationInstanceModel instance, kotlin.coroutines.Continuation<? super SubmissionStatus.SubmissionStatusModel> $completion);

    @POST("api/QuantityOnHand")
    Object postQuantityOnHand(@Body QuantityOnHand.QuantityOnHandModel quantity, kotlin.coroutines.Continuation<? super
            retrofit2.Response<SubmissionStatus.SubmissionStatusModel>> $completion);

    @GET("api/NewItems")
    Object getNewItems(kotlin.coroutines.Continuation<? super NewItems.NewItemsModel> $completion);

    @GET("api/WarehouseInventory")
    public abstract Object getWarehouseInventoryItems(@Query("warehouseId") int id, kotlin.coroutines.Continuation<? super WarehouseInventory.WarehouseInventoryModel> $completion);

    /**
     * Lives under service/ instead of api/; the ResponseBody is returned unconverted, and whoever
     * reads it must close it.
     */
    @GET("service/signatureKey")
    Object getSignatureKey(kotlin.coroutines.Continuation<? super Response<ResponseBody>> $completion);

    /**
     * Because encoded is not set, the path value is URL-encoded, so a slash stays inside one
     * segment: "a/b" requests api/a%2Fb. A null key or value in queryParams makes Retrofit throw.
     * The Call sends nothing until it is executed or enqueued, and it can run only once.
     */
    @GET("api/{path}")
    Call<ResponseBody> getFile(
            @Path("path") String path,
            @QueryMap Map<String, String> queryParams
    );

    @Streaming
    @GET("api/{path}")
    retrofit2.Call<ResponseBody> getFileStreaming(
            @Path("path") String path,
            @QueryMap Map<String, String> queryParams
    );

    /**
     * Takes no parameters and returns the raw body, which the caller parses.
     */
    @GET("service/PasswordRecoveryUrl")
    Call<ResponseBody> getPasswordRecoveryUrl();

}
