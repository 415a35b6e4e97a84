package server;

import com.google.protobuf.MessageLite;
import com.priverel.proto.ApplicationInstance;
import com.priverel.proto.Cgo;
import com.priverel.proto.CriticalItem;
import com.priverel.proto.CriticalItems;
import com.priverel.proto.Inventories;
import com.priverel.proto.Location;
import com.priverel.proto.Order;
import com.priverel.proto.ParLevelQuantity;
import com.priverel.proto.ProtoDateTime;
import com.priverel.proto.Proto;
import com.priverel.proto.QuantityOnHand;
import com.priverel.proto.RetailPriceOptions;
import com.priverel.proto.SubmissionStatus;
import com.priverel.proto.TermsOfUse;
import com.priverel.proto.Timestamp;
import com.priverel.proto.User;
import com.priverel.proto.Version;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for the app's server (com.priverel.webservice.BackendApi): HTTP with protobuf bodies on
 * 127.0.0.1, data kept in a {@link BackendStore}. Sign-in: GET service/signatureKey (header "name" =
 * the user's email) hands out a key; every api/ call then sends "signature" =
 * Base64(HmacSHA256(key, password)). An unknown name or a wrong signature gets 401.
 */
public final class BackendServer {
    private static HttpServer http;
    private static BackendStore store;
    private static String key;

    /** Response message of each GET api/ path (data endpoints). */
    private static final Map<String, String> GETS = new HashMap<>();
    static {
        String[][] g = {
                {"Version", "Version.VersionModel"}, {"Items", "Items.ItemsModel"}, {"Orders", "Order.OrdersModel"},
                {"ParLevelQuantity", "ParLevelQuantity.ParLevelQuantitiesModel"}, {"SmartSets", "SmartSets.SmartSetsModel"},
                {"PreBookItems", "PreBookItems.PreBookItemsModel"}, {"RetailPriceOptions", "RetailPriceOptions.RetailPriceOptionsModel"},
                {"HashTags", "HashTags.HashTagsModel"}, {"TermsOfUse", "TermsOfUse.TermsOfUseModel"},
                {"MelreMex", "PromoPowers.PromoPowersModel"}, {"Invoices", "Invoices.InvoicesModel"}, {"Flyers", "Flyers.FlyersModel"},
                {"CutOffTimes", "CutOffTimes.CutOffTimesModel"}, {"Cgo", "Cgo.CgoModel"}, {"Removed", "Removed.RemovedModel"},
                {"LocationItems", "LocationItems.LocationItemsModel"}, {"Inventories", "Inventories.InventoriesModel"},
                {"CreditReconciliation", "CreditReconciliation.CreditReconciliationModel"},
                {"DeliveryOverview", "DeliveryOverview.DeliveryOverviewModel"}, {"Messaging", "Messaging.MessagingModel"},
                {"NewItems", "NewItems.NewItemsModel"}, {"WarehouseInventory", "WarehouseInventory.WarehouseInventoryModel"},
                {"Identity", "Proto.IdentityModel"}};
        for (String[] e : g) GETS.put("api/" + e[0], e[1]);
    }

    private BackendServer() {
    }

    /** Starts on any free port (once; later calls keep the running server). Returns the port. */
    public static int start() throws IOException {
        return start(0);
    }

    /** Starts on port (0: any free one) with the seed data. Returns the port. */
    public static synchronized int start(int port) throws IOException {
        if (http == null) {
            store = new BackendStore();
            byte[] k = new byte[16];
            new SecureRandom().nextBytes(k);
            key = Base64.getEncoder().encodeToString(k);
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            http.createContext("/", BackendServer::handle);
            http.start();
        }
        return getPort();
    }

    public static synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    public static synchronized int getPort() {
        return http == null ? -1 : http.getAddress().getPort();
    }

    /** The address to store as the app's server_address setting. */
    public static String getAddress() {
        return "http://127.0.0.1:" + getPort();
    }

    public static BackendStore getStore() {
        return store;
    }

    /** The signature the app sends for password: Base64 of HmacSHA256 keyed with the signature key. */
    public static String sign(String password, String signatureKey) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(signatureKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return Base64.getEncoder().encodeToString(mac.doFinal(password.getBytes(StandardCharsets.UTF_8)));
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            // The app's base address may end in "//": "//api/X" would parse as an authority, so the raw text is read.
            String path = ex.getRequestURI().getRawSchemeSpecificPart().replaceAll("\\?.*", "")
                    .replaceAll("/+", "/").replaceAll("^/|/$", "");
            String method = ex.getRequestMethod();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String name = ex.getRequestHeaders().getFirst("name");
            User.UserModel user = name == null ? null : user(name);
            if (method.equals("GET") && path.startsWith("download/")) {
                // The new version's package (api/Version's downloadUrl), which browsers and the
                // download manager fetch without the app's sign-in: the files under server/files.
                try (java.io.InputStream in = BackendServer.class.getResourceAsStream("/server/files/" + path.substring(9).replaceAll(".*[/\\\\]", ""))) {
                    if (in == null) reply(ex, 404, new byte[0]);
                    else reply(ex, 200, in.readAllBytes());
                }
                return;
            }
            if (path.equals("service/PasswordRecoveryUrl")) {
                reply(ex, 200, (getAddress() + "/recover").getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (user == null) {
                reply(ex, 401, "Unknown user".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.equals("service/signatureKey")) {
                reply(ex, 200, key.getBytes(StandardCharsets.UTF_8));
                return;
            }
            String signature = ex.getRequestHeaders().getFirst("signature");
            if (signature == null || !signature.trim().equals(sign(user.getPassword(), key))) {
                reply(ex, 401, "Wrong password".getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            String file = q.get("fileName");
            if (method.equals("GET") && file != null && !GETS.containsKey(path)) {
                // api/<Kind>File?fileName=...: the files shipped under server/files (no name: none).
                try (java.io.InputStream in = file.isEmpty() ? null : BackendServer.class.getResourceAsStream("/server/files/" + file.replaceAll(".*[/\\\\]", ""))) {
                    if (in == null) reply(ex, 404, new byte[0]);
                    else reply(ex, 200, in.readAllBytes());
                }
                return;
            }
            MessageLite out = method.equals("GET") ? get(path, q, user) : post(path, method, body, user);
            if (out == null) reply(ex, 404, new byte[0]);
            // A refused submission is a client error whose body is the status (the app reads the
            // reason from the error body; a 2xx status with isSuccess false gives only "OK").
            else if (out instanceof SubmissionStatus.SubmissionStatusModel && !((SubmissionStatus.SubmissionStatusModel) out).getIsSuccess()) reply(ex, 400, out.toByteArray());
            else reply(ex, 200, out.toByteArray());
        } catch (Exception e) {
            reply(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static MessageLite get(String path, Map<String, String> q, User.UserModel user) throws Exception {
        int loc = Integer.parseInt(q.getOrDefault("locationId", q.getOrDefault("warehouseId", "0")));
        long since = Long.parseLong(q.getOrDefault("timestamp", "0"));
        if (path.equals("api/Timestamp")) return Timestamp.TimestampModel.newBuilder().setValue(store.now()).build();
        if (path.equals("api/CriticalItems")) {
            CriticalItems.CriticalItemsModel.Builder b = CriticalItems.CriticalItemsModel.newBuilder();
            for (BackendStore.Rec r : store.find("CriticalItem.CriticalItemModel", loc, 0)) {
                CriticalItem.CriticalItemModel c = (CriticalItem.CriticalItemModel) r.msg;
                if (c.getIsCritical()) b.addItemIds(c.getItemId());
            }
            return b.build();
        }
        String kind = GETS.get(path);
        if (kind == null) return null;
        MessageLite m = build(kind, loc, since);
        if (m instanceof Version.VersionModel && ((Version.VersionModel) m).getDownloadUrl().startsWith("download/")) {
            // The store keeps the package's path on this server; the app gets its full address.
            m = ((Version.VersionModel) m).toBuilder().setDownloadUrl(getAddress() + "/" + ((Version.VersionModel) m).getDownloadUrl()).build();
        }
        if (m instanceof Proto.IdentityModel) m = ((Proto.IdentityModel) m).toBuilder().setUser(user.toBuilder().clearPassword()).build();
        return m;
    }

    /**
     * A response message of kind: its stored whole record (if any) with the records of each of its
     * repeated fields added; a message field with no record is built the same way from its own kinds.
     */
    private static MessageLite build(String kind, int loc, long since) throws Exception {
        List<BackendStore.Rec> whole = store.find(kind, loc, since);
        Object b = whole.isEmpty() ? BackendStore.builderOf(BackendStore.typeOf(kind)) : whole.get(0).msg.toBuilder();
        for (String k : store.kinds(kind + ".")) {
            String field = k.substring(kind.length() + 1);
            Method add = BackendStore.method(b.getClass(), "add" + field, 1, BackendStore.typeOf(k));
            Method set = BackendStore.method(b.getClass(), "set" + field, 1, BackendStore.typeOf(k));
            for (BackendStore.Rec r : store.find(k, loc, since)) (add != null ? add : set).invoke(b, r.msg);
        }
        for (Method m : b.getClass().getMethods()) {
            Class<?> t = m.getParameterCount() == 1 ? m.getParameterTypes()[0] : null;
            if (m.getName().startsWith("set") && t != null && MessageLite.class.isAssignableFrom(t)
                    && t.getSimpleName().endsWith("sModel")
                    && store.kinds(kind + "." + Character.toLowerCase(m.getName().charAt(3)) + m.getName().substring(4)).isEmpty()) {
                String sub = t.getName().substring(t.getName().lastIndexOf('.') + 1).replace('$', '.');
                if (!store.kinds(sub + ".").isEmpty()) m.invoke(b, build(sub, loc, since));
            }
        }
        return (MessageLite) b.getClass().getMethod("build").invoke(b);
    }

    private static MessageLite post(String path, String method, byte[] body, User.UserModel user) throws Exception {
        switch (path) {
            case "api/Order": {
                // An order number is its location's once: the same order sent again (same creation
                // time) replaces the stored one, another order under a stored number is refused.
                Order.OrderModel order = Order.OrderModel.parseFrom(body);
                for (BackendStore.Rec r : store.find("Order.OrdersModel.orders", order.getLocationId(), 0)) {
                    Order.OrderModel had = (Order.OrderModel) r.msg;
                    if (had.getLocationId() == order.getLocationId() && had.getOrderNumber() == order.getOrderNumber()
                            && had.getCreationTimestamp() != order.getCreationTimestamp()) {
                        return status(false, "Order number " + order.getOrderNumber() + " is already in use");
                    }
                }
                // Stored as the server records it: created when it arrives, coming from the app (ADR,
                // as the device's own copy has it), ordered by the request's user (the name the app
                // sends, else the user's), with the totals of its lines (each line's cost times its
                // quantity; cartons: the quantities of the lines not ordered by the each).
                Order.OrderModel.Builder recorded = order.toBuilder().setOrderedBy(user.getEmail()).setItemsCount(order.getOrderItemsCount())
                        .setCreationDate((ProtoDateTime.DateTime) BackendStore.value("now", ProtoDateTime.DateTime.class)).setCameFrom("ADR")
                        .setFullName(order.getFullName().isEmpty() ? user.getFirstName() + " " + user.getLastName() : order.getFullName());
                for (Order.OrderItemModel line : order.getOrderItemsList()) {
                    recorded.setTotalCost(recorded.getTotalCost() + line.getCost() * line.getQuantityOrdered());
                    if (!line.getIsBc()) recorded.setCartonsCount(recorded.getCartonsCount() + line.getQuantityOrdered());
                }
                store.put("Order.OrdersModel.orders", recorded.build(), "locationId", "orderNumber");
                break;
            }
            case "api/ParLevelQuantity":
                store.put("ParLevelQuantity.ParLevelQuantitiesModel.parLevelQuantities",
                        ParLevelQuantity.ParLevelQuantityModel.parseFrom(body), "locationId", "itemId");
                break;
            case "api/RetailPriceOptions": {
                RetailPriceOptions.RetailPriceOptionsModel m = RetailPriceOptions.RetailPriceOptionsModel.parseFrom(body);
                String k = "RetailPriceOptions.RetailPriceOptionsModel.";
                for (int id : m.getRemovedCategoryRetailPricesList()) {
                    store.remove(k + "categoryRetailPrices", RetailPriceOptions.CategoryRetailPriceModel.newBuilder().setRecId(id).build(), "recId");
                }
                for (int id : m.getRemovedItemRetailPricesList()) {
                    store.remove(k + "itemRetailPrices", RetailPriceOptions.ItemRetailPriceModel.newBuilder().setRecId(id).build(), "recId");
                }
                for (RetailPriceOptions.CategoryRetailPriceModel c : m.getCategoryRetailPricesList()) {
                    store.put(k + "categoryRetailPrices", c, "locationId", "wholesalerCategoryId");
                }
                for (RetailPriceOptions.ItemRetailPriceModel c : m.getItemRetailPricesList()) {
                    store.put(k + "itemRetailPrices", c, "locationId", "itemId");
                }
                break;
            }
            case "api/TermsOfUse":
                store.put("TermsOfUse.TermsOfUseModel", TermsOfUse.TermsOfUseModel.parseFrom(body));
                break;
            case "api/Cgo": {
                // The app posts a draft's header with its changed lines only: the stored draft keeps
                // its other lines and the fields the app leaves out (dates, user names, a line's par).
                Cgo.CgoDraftModel posted = Cgo.CgoDraftModel.parseFrom(body);
                Cgo.CgoDraftModel.Builder draft = posted.toBuilder().clearCgoItems();
                List<Cgo.CgoItemModel> lines = new ArrayList<>();
                for (BackendStore.Rec r : store.find("Cgo.CgoModel.cgoDrafts", 0, 0)) {
                    Cgo.CgoDraftModel had = (Cgo.CgoDraftModel) r.msg;
                    if (had.getCgoDraftId() == posted.getCgoDraftId()) {
                        draft = had.toBuilder().clearCgoItems().mergeFrom(draft.build());
                        lines.addAll(had.getCgoItemsList());
                    }
                }
                for (Cgo.CgoItemModel line : posted.getCgoItemsList()) {
                    int at = 0;
                    while (at < lines.size() && lines.get(at).getCgoItemId() != line.getCgoItemId()) at++;
                    if (at < lines.size()) lines.set(at, lines.get(at).toBuilder().mergeFrom(line).build());
                    else lines.add(line);
                }
                store.put("Cgo.CgoModel.cgoDrafts", draft.addAllCgoItems(lines).build(), "cgoDraftId");
                break;
            }
            case "api/CriticalItems":
                store.put("CriticalItem.CriticalItemModel", CriticalItem.CriticalItemModel.parseFrom(body), "locationId", "itemId");
                break;
            case "api/Inventory":
                // Stored as the server records it: created when it arrives.
                store.put("Inventories.InventoriesModel.inventories", Inventories.InventoryModel.parseFrom(body).toBuilder()
                        .setCreationDate((ProtoDateTime.DateTime) BackendStore.value("now", ProtoDateTime.DateTime.class)).build(),
                        "locationId", "inventoryType", "inventoriedBy", "inventoryNo");
                break;
            case "api/Location":
                store.put("Proto.IdentityModel.locations", Location.LocationModel.parseFrom(body), "locationId");
                break;
            case "api/QuantityOnHand":
                store.put("QuantityOnHand.QuantityOnHandModel", QuantityOnHand.QuantityOnHandModel.parseFrom(body), "locationId", "itemId");
                break;
            case "api/User": {
                // Fields the app leaves out keep their stored values (protobuf bytes merge on concatenation).
                User.UserModel posted = User.UserModel.parseFrom(body);
                User.UserModel old = null;
                for (BackendStore.Rec r : store.find("User.UserModel", 0, 0)) {
                    if (((User.UserModel) r.msg).getUserId() == posted.getUserId()) old = (User.UserModel) r.msg;
                }
                if (old == null) return status(false, "No such user");
                ByteArrayOutputStream merged = new ByteArrayOutputStream();
                merged.write(old.toByteArray());
                merged.write(body);
                store.put("User.UserModel", User.UserModel.parseFrom(merged.toByteArray()), "userId");
                break;
            }
            case "api/ApplicationInstance": {
                ApplicationInstance.ApplicationInstanceModel m = ApplicationInstance.ApplicationInstanceModel.parseFrom(body);
                if (method.equals("DELETE")) store.remove("ApplicationInstance.ApplicationInstanceModel", m, "applicationInstanceId");
                else store.put("ApplicationInstance.ApplicationInstanceModel", m, "applicationInstanceId");
                break;
            }
            default:
                return null;
        }
        return status(true, "Saved");
    }

    private static SubmissionStatus.SubmissionStatusModel status(boolean ok, String message) {
        return SubmissionStatus.SubmissionStatusModel.newBuilder().setIsSuccess(ok).setMessage(message).build();
    }

    private static User.UserModel user(String login) {
        for (BackendStore.Rec r : store.find("User.UserModel", 0, 0)) {
            if (((User.UserModel) r.msg).getEmail().equalsIgnoreCase(login)) return (User.UserModel) r.msg;
        }
        return null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String p : raw.split("&")) {
                int eq = p.indexOf('=');
                if (eq > 0) q.put(p.substring(0, eq), URLDecoder.decode(p.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static void reply(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", code == 200 ? "application/octet-stream" : "text/plain");
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
