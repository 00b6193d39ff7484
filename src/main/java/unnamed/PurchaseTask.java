/*
 * Runs one of several payment operations through the shared pay client on behalf of a caller, with
 * the operation fixed at construction by an integer action id. Each branch unpacks positional
 * arguments from a List, checks that the static RuStorePayClientImpl.instance exists, and reaches
 * the needed use case through the client's pay component. It then builds a reactive request chain
 * that is scheduled on the IO executor and wrapped as a PayTask. The task's outcome reaches the
 * supplied PurchaseLauncher through a ResultCallback, either via PayBridge.deliver or via success
 * and failure listeners. The purchase branches also write the shared PaySheet theme and validate
 * the deeplink scheme before starting a purchase.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Result;

import ru.rustore.sdk.pay.model.AcknowledgementState;
import ru.rustore.sdk.pay.model.AppUserEmail;
import ru.rustore.sdk.pay.model.AppUserId;
import ru.rustore.sdk.pay.model.DeveloperPayload;
import ru.rustore.sdk.pay.model.OrderId;
import ru.rustore.sdk.pay.model.PreferredPurchaseType;
import ru.rustore.sdk.pay.model.ProductId;
import ru.rustore.sdk.pay.model.ProductPurchaseParams;
import ru.rustore.sdk.pay.model.ProductPurchaseStatus;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.Quantity;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.pay.model.SdkTheme;
import ru.rustore.sdk.pay.model.SubscriptionPurchaseStatus;
import ru.rustore.sdk.pay.model.Url;

/**
 * One instance handles one kind of request; run must be called with an argument list whose shape
 * matches that action id.
 */
public final class PurchaseTask implements TaskAction {

    /**
     * Selects the branch in run: 0 get a purchase, 1 filtered purchase list, 2 availability, 3
     * purchase with preferred type, 4 two-step purchase, 5 confirm, 6 acknowledge, 7 cancel, and
     * any other value the status request.
     */
    public final int actionId;
    /**
     * Only read by actions 3 and 4, which cast it to PaySheet, so for those ids it must be a
     * PaySheet or run throws ClassCastException.
     */
    public final PaySdkHolder holder;

    /**
     * Stores the holder and the action id unchanged; no validation is done, so an unknown id falls
     * to the default branch in run.
     */
    public PurchaseTask(PaySdkHolder holder, int actionId) {
        this.actionId = actionId;
        this.holder = holder;
    }

    /**
     * Returns as soon as the request is started; results arrive later through the callback built
     * from launcher. Throws RuStorePayClientNotCreated synchronously when no client instance
     * exists, and ClassCastException or IndexOutOfBoundsException when args does not hold the
     * expected list.
     */
    @Override
    public final void run(Object args, PurchaseLauncher launcher) throws RuStorePaymentException.RuStorePayClientNotCreated {
        switch (this.actionId) {
            case 0: {
                // get purchase by id
                String purchaseIdValue = (String) ((List) args).get(0);
                // The callback is created before the client check, so when the check throws,
                // nothing is ever delivered to launcher.
                ResultCallback callback = new ResultCallback(launcher, 9);
                RuStorePayClientImpl client = RuStorePayClientImpl.instance;
                // Each branch repeats this check; the client is read from a static field, so
                // whichever instance is current at call time is used.
                if (client == null) {
                    throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it",
                            null, 2, null);
                }
                // getValue on appComponent is called per request, so the component graph is
                // fetched fresh for each run.
                PayComponent payComponent = client.appComponent.getValue().getPayComponent();
                PurchaseId purchaseId = new PurchaseId(purchaseIdValue);
                PayInteractor interactor = payComponent.interactor;
                GetPurchaseUseCase useCase = interactor.getPurchaseUseCase;
                PurchaseRepository repository = useCase.repository;
                PurchaseRemoteDataSource remoteDataSource = repository.remoteDataSource;
                PurchaseApi api = remoteDataSource.api;
                // The request object is built lazily inside SingleFromCallable, so the purchase id
                // is only turned into a request when the chain is subscribed.
                SingleFromCallable requestSource = new SingleFromCallable(new PurchaseRequestFactory(purchaseId, 0));
                PayExecutor executor = PayDispatchers.io();
                // Scheduling the source on the IO executor keeps request building and the network
                // call off the caller's thread.
                ScheduledSingle request = SingleOps.scheduleOn(executor, requestSource, executor);
                // Binds the API's network client so the built request can be turned into a network
                // Single by the operator on the next line.
                CallableReference createRequest = new CallableReference(17, api.client);
                // The chain runs request, then the network call, then RemoteResponseMapper on the
                // raw response, then PurchaseMapper.mapToModel to a Purchase model, and
                // TaskAdapters turns the whole Single into a PayTask.
                PayTask task = TaskAdapters.toTask(SingleExtensions.map(SingleExtensions.map(new SingleOperator(request, createRequest, 1), new RemoteResponseMapper(remoteDataSource, 0)),
                        new MethodReference(1, repository.mapper, PurchaseMapper.class, "mapToModel",
                        "mapToModel(Lru/rustore/sdk/pay/internal/purchase/data/PurchaseDto;)Lru/rustore/sdk/pay/model/Purchase;",
                        0, 0, 4)));
                // PayBridge.deliver attaches the callback to the task and converts its result with
                // the given ResultMapper before handing it on.
                PayBridge.deliver(callback, new ResultMapper(9), task);
                return;
            }
            case 1: {
                // get purchases with optional filters
                List list = (List) args;
                // All three filters are optional; a null entry in the list leaves that filter
                // unset rather than failing.
                ProductTypeDto productTypeDto = (ProductTypeDto) list.get(0);
                PurchaseStatus purchaseStatus = (PurchaseStatus) list.get(1);
                AcknowledgementStateDto acknowledgementStateDto = (AcknowledgementStateDto) list.get(2);
                ResultCallback callback = new ResultCallback(launcher, 11);
                RuStorePayClientImpl client = RuStorePayClientImpl.instance;
                if (client == null) {
                    throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it",
                            null, 2, null);
                }
                PayComponent payComponent = client.appComponent.getValue().getPayComponent();
                ProductType productType;
                if (productTypeDto != null) {
                    // The switch map turns the DTO ordinal into a case number so the DTO order may
                    // differ from ProductType; an unmatched case also yields null, which leaves
                    // the type filter empty.
                    switch (DtoSwitchMaps.PRODUCT_TYPE_DTO[productTypeDto.ordinal()]) {
                        case 1:
                            productType = ProductType.NON_CONSUMABLE_PRODUCT;
                            break;
                        case 2:
                            productType = ProductType.CONSUMABLE_PRODUCT;
                            break;
                        case 3:
                            productType = ProductType.SUBSCRIPTION;
                            break;
                        default:
                            productType = null;
                            break;
                    }
                } else {
                    productType = null;
                }
                // product and subscription statuses share one filter slot
                Enum status;
                // Cases 1 to 11 map to product statuses and 12 to 15 to subscription statuses, so
                // one status filter can match either kind of purchase; a null or unmatched value
                // means no status filter.
                if (purchaseStatus != null) {
                    switch (DtoSwitchMaps.PURCHASE_STATUS[purchaseStatus.ordinal()]) {
                        case 1:
                            status = ProductPurchaseStatus.INVOICE_CREATED;
                            break;
                        case 2:
                            status = ProductPurchaseStatus.CANCELLED;
                            break;
                        case 3:
                            status = ProductPurchaseStatus.PROCESSING;
                            break;
                        case 4:
                            status = ProductPurchaseStatus.REJECTED;
                            break;
                        case 5:
                            status = ProductPurchaseStatus.CONFIRMED;
                            break;
                        case 6:
                            status = ProductPurchaseStatus.REFUNDED;
                            break;
                        case 7:
                            status = ProductPurchaseStatus.REFUNDING;
                            break;
                        case 8:
                            status = ProductPurchaseStatus.EXECUTING;
                            break;
                        case 9:
                            status = ProductPurchaseStatus.EXPIRED;
                            break;
                        case 10:
                            status = ProductPurchaseStatus.PAID;
                            break;
                        case 11:
                            status = ProductPurchaseStatus.REVERSED;
                            break;
                        case 12:
                            status = SubscriptionPurchaseStatus.ACTIVE;
                            break;
                        case 13:
                            status = SubscriptionPurchaseStatus.PAUSED;
                            break;
                        case 14:
                            status = SubscriptionPurchaseStatus.TERMINATED;
                            break;
                        case 15:
                            status = SubscriptionPurchaseStatus.CLOSED;
                            break;
                        default:
                            status = null;
                            break;
                    }
                } else {
                    status = null;
                }
                // A null acknowledgement DTO skips the conversion entirely, leaving the filter
                // null, the same as the two filters above.
                AcknowledgementState acknowledgementState = acknowledgementStateDto != null ? PayBridge.toAcknowledgementState(acknowledgementStateDto) : null;
                // Unlike action 0, this reads the repository directly from the interactor instead
                // of going through a use case.
                PurchaseRepository repository = payComponent.interactor.purchaseRepository;
                PurchaseRemoteDataSource remoteDataSource = repository.remoteDataSource;
                PurchaseApi api = remoteDataSource.api;
                // The three optional filters travel in one request object; any null one is passed
                // as-is to PurchasesFilterRequest.
                PurchasesFilterRequest filterRequest = new PurchasesFilterRequest(productType, status, acknowledgementState, 3);
                SingleFromCallable requestSource = new SingleFromCallable(filterRequest);
                PayExecutor executor = PayDispatchers.io();
                ScheduledSingle request = SingleOps.scheduleOn(executor, requestSource, executor);
                CallableReference createRequest = new CallableReference(1, api.client, NetworkClient.class, "createRequest",
                        "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;",
                        0, 0, 21);
                // After the network call the raw response goes through RemoteResponseMapper and
                // then through a transform bound to the repository to produce the list result.
                PayTask task = TaskAdapters.toTask(SingleExtensions.map(SingleExtensions.map(new SingleOperator(request, createRequest, 1), new RemoteResponseMapper(remoteDataSource, 1)), new ResponseTransform(6, repository)));
                PayBridge.deliver(callback, new ResultMapper(7), task);
                return;
            }
            case 2: {
                // Action 2 takes no arguments, so args is ignored here.
                ResultCallback callback = new ResultCallback(launcher, 17);
                RuStorePayClientImpl client = RuStorePayClientImpl.instance;
                if (client == null) {
                    throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it",
                            null, 2, null);
                }
                // Availability uses its own data source, which builds and runs the request itself
                // through execute instead of the explicit scheduling chain of the other branches.
                AvailabilityDataSource dataSource = client.appComponent.getValue().getPayComponent().interactor.availability.dataSource;
                // The response is mapped once into a model and then again by
                // AvailabilityResultMapper before it becomes a task.
                SingleOperator mapped = SingleExtensions.map(dataSource.execute(new AvailabilityRequestFactory(dataSource, 0)), AvailabilityResponseMapper.INSTANCE);
                PayTask task = TaskAdapters.toTask(new SingleOperator(mapped, AvailabilityResultMapper.INSTANCE, 4));
                PayBridge.deliver(callback, new ResultMapper(10), task);
                return;
            }
            case 3: {
                // purchase with a preferred purchase type
                List list = (List) args;
                // Expects eight entries: product id, order id, quantity, payload, app user id, app
                // user email, preferred type and theme; only the product id is wrapped without a
                // null check.
                String productIdValue = (String) list.get(0);
                String orderIdValue = (String) list.get(1);
                // The quantity arrives as a Long, so a list entry of another Number type fails the
                // cast.
                Number number = (Long) list.get(2);
                String payloadValue = (String) list.get(3);
                String appUserIdValue = (String) list.get(4);
                String appUserEmailValue = (String) list.get(5);
                PreferredPurchaseTypeDto preferredPurchaseTypeDto = (PreferredPurchaseTypeDto) list.get(6);
                ThemePaySheet themePaySheet = (ThemePaySheet) list.get(7);
                ResultCallback callback = new ResultCallback(launcher, 10);
                // The holder cast happens before the client check, so a wrong holder type fails
                // even when no client exists.
                PaySheet paySheet = (PaySheet) this.holder;
                SdkTheme theme = PayBridge.toSdkTheme(themePaySheet);
                // The theme goes into static shared state on PaySheet before the client check, so
                // it is updated even when this call then throws.
                PaySheet.internalTheme.set(theme);
                RuStorePayClientImpl client = RuStorePayClientImpl.instance;
                if (client == null) {
                    throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it",
                            null, 2, null);
                }
                PayComponent payComponent = client.appComponent.getValue().getPayComponent();
                ProductId productId = new ProductId(productIdValue);
                Quantity quantity;
                // Casting to int keeps only the low 32 bits, so for example 4294967297 becomes 1,
                // while a null quantity leaves the quantity unset.
                if (number != null) {
                    quantity = new Quantity((int) number.longValue());
                } else {
                    quantity = null;
                }
                OrderId orderId = orderIdValue != null ? new OrderId(orderIdValue) : null;
                DeveloperPayload developerPayload = payloadValue != null ? new DeveloperPayload(payloadValue) : null;
                AppUserId appUserId = appUserIdValue != null ? new AppUserId(appUserIdValue) : null;
                AppUserEmail appUserEmail = appUserEmailValue != null ? new AppUserEmail(appUserEmailValue) : null;
                // Each optional purchase field stays null when its string is null, so
                // ProductPurchaseParams receives only the values the caller supplied.
                ProductPurchaseParams params = new ProductPurchaseParams(productId, quantity, orderId, developerPayload, appUserId, appUserEmail);
                int typeIndex;
                // A missing preferred type becomes -1 here and then defaults to ONE_STEP below.
                if (preferredPurchaseTypeDto == null) {
                    typeIndex = -1;
                } else {
                    typeIndex = DtoSwitchMaps.PREFERRED_PURCHASE_TYPE_DTO[preferredPurchaseTypeDto.ordinal()];
                }
                PreferredPurchaseType preferredPurchaseType;
                // The switch map gives 1 for one-step and 2 for two-step; any other case number
                // goes to Unreachable.fail, with a return after it so the purchase never starts.
                if (typeIndex != -1) {
                    if (typeIndex != 1) {
                        if (typeIndex != 2) {
                            Unreachable.fail();
                            return;
                        }
                        preferredPurchaseType = PreferredPurchaseType.TWO_STEP;
                    } else {
                        preferredPurchaseType = PreferredPurchaseType.ONE_STEP;
                    }
                } else {
                    preferredPurchaseType = PreferredPurchaseType.ONE_STEP;
                }
                SdkTheme sdkTheme = PayBridge.toSdkTheme(themePaySheet);
                ThemeHolder themeHolder = paySheet.themeHolder;
                // Without a theme holder on the pay sheet no launcher is created, and the purchase
                // is started with a null launcher.
                PurchaseLauncher purchaseLauncher = themeHolder != null ? new PurchaseLauncher(new PurchaseLauncherImpl(themeHolder)) : null;
                PayInteractor interactor = payComponent.interactor;
                // The deeplink URL comes from the interactor's provider and is checked before
                // every purchase.
                Url url = interactor.deeplinkProvider.getUrl();
                String value = url.getValue();
                int schemeEnd = TextSearch.indexOf(6, value, "://", false);
                String scheme = schemeEnd != -1 ? value.substring(0, schemeEnd) : "";
                PayTask task;
                // Only a scheme that fully matches the deeplink pattern leads to a real purchase;
                // otherwise the task is failed locally and no request is sent.
                if (!SchemeRules.DEEPLINK_SCHEME.pattern.matcher(scheme).matches()) {
                    // fail the task right away when the deeplink scheme is invalid
                    task = new PayTask();
                    // The exception carries the rules for a valid scheme so the caller's failure
                    // path can explain why the purchase did not start.
                    RuStorePaymentException.RuStorePaymentCommonException error = new RuStorePaymentException.RuStorePaymentCommonException("Invalid deeplink scheme. Scheme must contain only ASCII letters, digits, '+', '-', '.' and start with a letter",
                            null, 2, null);
                    // Completion is done under the task's lock, which is how the task guards its
                    // result and listener lists.
                    synchronized (task) {
                        // The result is only set when the task has none yet, so a result is never
                        // overwritten.
                        if (task.result == null) {
                            task.result = Result.box_impl(Result.constructor_impl(new Result.Failure(error)));
                            // Each stored success entry has its failure handler posted with the
                            // error, if it has one, and every entry is removed so none runs twice.
                            Iterator<ListenerEntry> iterator = task.successListeners.iterator();
                            while (iterator.hasNext()) {
                                ListenerEntry entry = iterator.next();
                                FailureHandler onFailure = entry.onFailure;
                                if (onFailure != null) {
                                    PayTask.post(new FailureDispatch(onFailure, error, 1));
                                }
                                iterator.remove();
                            }
                            // Each failure listener is posted the same error and removed, emptying
                            // the list once the task has failed.
                            Iterator<FailureListener> failureIterator = task.failureListeners.iterator();
                            while (failureIterator.hasNext()) {
                                FailureListener listener = failureIterator.next();
                                PayTask.post(new FailureNotification(listener, error, 5));
                                failureIterator.remove();
                            }
                        }
                    }
                } else {
                    PurchaseFlow flow;
                    // ONE_STEP starts the preferred one-step flow and TWO_STEP the preferred
                    // two-step flow; the default only guards the enum and returns without a task.
                    switch (preferredPurchaseType) {
                        case ONE_STEP:
                            flow = PreferredOneStepFlow.INSTANCE;
                            break;
                        case TWO_STEP:
                            flow = PreferredTwoStepFlow.INSTANCE;
                            break;
                        default:
                            Unreachable.fail();
                            return;
                    }
                    // The interactor starts the purchase with the params, the chosen flow, the
                    // converted theme and the optional launcher, and returns the task that tracks
                    // it.
                    task = interactor.purchase(params, flow, sdkTheme, purchaseLauncher);
                }
                // The success and failure adapters are registered in two calls, each passing null
                // for the side it does not handle; both paths use the same callback.
                task.addListeners(new TaskCallbackAdapter(callback, 2), null);
                task.addListeners(null, new TaskCallbackAdapter(callback, 3));
                return;
            }
            case 4: {
                // Same layout as action 3 minus the preferred type, so the theme sits at index 6
                // and the list has seven entries.
                List list = (List) args;
                String productIdValue = (String) list.get(0);
                String orderIdValue = (String) list.get(1);
                Number number = (Long) list.get(2);
                String payloadValue = (String) list.get(3);
                String appUserIdValue = (String) list.get(4);
                String appUserEmailValue = (String) list.get(5);
                ThemePaySheet themePaySheet = (ThemePaySheet) list.get(6);
                ResultCallback callback = new ResultCallback(launcher, 14);
                PaySheet paySheet = (PaySheet) this.holder;
                SdkTheme theme = PayBridge.toSdkTheme(themePaySheet);
                // As in action 3, the shared theme is set before the client check and so changes
                // even if the call then throws.
                PaySheet.internalTheme.set(theme);
                RuStorePayClientImpl client = RuStorePayClientImpl.instance;
                if (client == null) {
                    throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it",
                            null, 2, null);
                }
                PayComponent payComponent = client.appComponent.getValue().getPayComponent();
                ProductId productId = new ProductId(productIdValue);
                Quantity quantity;
                if (number != null) {
                    quantity = new Quantity((int) number.longValue());
                } else {
                    quantity = null;
                }
                OrderId orderId = orderIdValue != null ? new OrderId(orderIdValue) : null;
                DeveloperPayload developerPayload = payloadValue != null ? new DeveloperPayload(payloadValue) : null;
                AppUserId appUserId = appUserIdValue != null ? new AppUserId(appUserIdValue) : null;
                AppUserEmail appUserEmail = appUserEmailValue != null ? new AppUserEmail(appUserEmailValue) : null;
                ProductPurchaseParams params = new ProductPurchaseParams(productId, quantity, orderId, developerPayload, appUserId, appUserEmail);
                SdkTheme sdkTheme = PayBridge.toSdkTheme(themePaySheet);
                ThemeHolder themeHolder = paySheet.themeHolder;
                PurchaseLauncher purchaseLauncher = themeHolder != null ? new PurchaseLauncher(new PurchaseLauncherImpl(themeHolder)) : null;
                PayInteractor interactor = payComponent.interactor;
                Url url = interactor.deeplinkProvider.getUrl();
                String value = url.getValue();
                int schemeEnd = TextSearch.indexOf(6, value, "://", false);
                String scheme = schemeEnd != -1 ? value.substring(0, schemeEnd) : "";
                PayTask task;
                if (!SchemeRules.DEEPLINK_SCHEME.pattern.matcher(scheme).matches()) {
                    // fail the task right away when the deeplink scheme is invalid
                    task = new PayTask();
                    RuStorePaymentException.RuStorePaymentCommonException error = new RuStorePaymentException.RuStorePaymentCommonException("Invalid deeplink scheme. Scheme must contain only ASCII letters, digits, '+', '-', '.' and start with a letter",
                            null, 2, null);
                    synchronized (task) {
                        if (task.result == null) {
                            task.result = Result.box_impl(Result.constructor_impl(new Result.Failure(error)));
                            Iterator<ListenerEntry> iterator = task.successListeners.iterator();
                            while (iterator.hasNext()) {
                                ListenerEntry entry = iterator.next();
                                FailureHandler onFailure = entry.onFailure;
                                if (onFailure != null) {
                                    PayTask.post(new FailureDispatch(onFailure, error, 1));
                                }
                                iterator.remove();
                            }
                            Iterator<FailureListener> failureIterator = task.failureListeners.iterator();
                            while (failureIterator.hasNext()) {
                                FailureListener listener = failureIterator.next();
                                PayTask.post(new FailureNotification(listener, error, 5));
                                failureIterator.remove();
                            }
                        }
                    }
                } else {
                    // This action always uses the two-step flow, with no preferred-type choice.
                    task = interactor.purchase(params, TwoStepPurchaseFlow.INSTANCE, sdkTheme, purchaseLauncher);
                }
                task.addListeners(new TaskCallbackAdapter(callback, 2), null);
                task.addListeners(null, new TaskCallbackAdapter(callback, 3));
                return;
            }
            case 5: {
                // confirm purchase
                List list = (List) args;
                // The purchase id is required; the developer payload is optional and stays null
                // when absent.
                String purchaseIdValue = (String) list.get(0);
                String payloadValue = (String) list.get(1);
                ResultCallback callback = new ResultCallback(launcher, 12);
                RuStorePayClientImpl client = RuStorePayClientImpl.instance;
                if (client == null) {
                    throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it",
                            null, 2, null);
                }
                PayComponent payComponent = client.appComponent.getValue().getPayComponent();
                PurchaseId purchaseId = new PurchaseId(purchaseIdValue);
                DeveloperPayload developerPayload = payloadValue != null ? new DeveloperPayload(payloadValue) : null;
                // Three SDK parameters, name, type and version, go into every analytics event
                // built here.
                KeyValue[] sdkParams = new KeyValue[3];
                PayInteractor interactor = payComponent.interactor;
                PayAnalytics analytics = interactor.analytics;
                ParamMap eventParams = new ParamMap();
                ParamMap commonParams = new ParamMap();
                SdkInfo sdkInfo = analytics.sdkInfoSource.provider.get();
                sdkParams[0] = new KeyValue("sdkName", "ru.rustore.sdk:pay");
                sdkParams[1] = new KeyValue("sdkType", sdkInfo.sdkType);
                sdkParams[2] = new KeyValue("sdkVersion", "11.1.0");
                commonParams.putAll(MapFactory.of(sdkParams));
                // The sandbox flag is logged as "1" or "0" according to the current sandbox
                // source.
                boolean sandbox = analytics.sandboxSource.get().enabled;
                String sandboxFlag;
                if (sandbox) {
                    sandboxFlag = "1";
                } else {
                    if (sandbox) {
                        Unreachable.fail();
                        return;
                    }
                    sandboxFlag = "0";
                }
                commonParams.put("sandbox", sandboxFlag);
                // without_rustore is "true" when the cached store state is anything other than
                // StoreInstalled, including when nothing has been cached.
                commonParams.put("without_rustore", String.valueOf(!(analytics.storeState.repository.cache.current.get() instanceof StoreInstalled)));
                commonParams.put("package_name", analytics.context.getPackageName());
                // Common parameters are built first and copied into the event map, then the
                // purchase id is added on top.
                eventParams.putAll(commonParams.build());
                eventParams.put("purchaseId", purchaseId.getValue());
                ParamMap builtParams = eventParams.build();
                // The confirmed event is logged before the request is even built, so it is
                // recorded even if the confirmation then fails.
                analytics.eventLogger.log("paySheet.purchaseProduct.confirmed", builtParams);
                ConfirmPurchaseUseCase confirmUseCase = interactor.confirmPurchaseUseCase;
                PurchaseActionsRepository repository = confirmUseCase.repository;
                PurchaseActionsDataSource dataSource = repository.dataSource;
                PurchaseActionsApi api = dataSource.api;
                // The request carries the purchase id and the optional payload and is built lazily
                // inside the callable source.
                ConfirmPurchaseRequest confirmRequest = new ConfirmPurchaseRequest(purchaseId, developerPayload);
                SingleFromCallable requestSource = new SingleFromCallable(confirmRequest);
                PayExecutor executor = PayDispatchers.io();
                ScheduledSingle request = SingleOps.scheduleOn(executor, requestSource, executor);
                CallableReference createRequest = new CallableReference(1, api.client, NetworkClient.class, "createRequest",
                        "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;",
                        0, 0, 2);
                // After the network call the response goes through PurchaseActionResponseMapper,
                // the CONFIRMED mapper, and then ConfirmPurchaseCompletion, which holds the
                // purchase id and the use case.
                PayTask task = TaskAdapters.toTask(SingleExtensions.map(SingleExtensions.map(SingleExtensions.map(new SingleOperator(request, createRequest, 1), new PurchaseActionResponseMapper(dataSource, 1)), PurchaseActionMappers.CONFIRMED), new ConfirmPurchaseCompletion(purchaseId, confirmUseCase)));
                // Confirm and cancel attach the callback directly through two adapters instead of
                // going through PayBridge.deliver.
                task.addListeners(new TaskCallbackAdapter(callback, 0), null);
                task.addListeners(null, new TaskCallbackAdapter(callback, 1));
                return;
            }
            case 6: {
                // update acknowledgement state
                List list = (List) args;
                String purchaseIdValue = (String) list.get(0);
                // Expects the purchase id, the new acknowledgement state and an optional payload,
                // in that order.
                AcknowledgementStateDto acknowledgementStateDto = (AcknowledgementStateDto) list.get(1);
                String payloadValue = (String) list.get(2);
                ResultCallback callback = new ResultCallback(launcher, 16);
                RuStorePayClientImpl client = RuStorePayClientImpl.instance;
                if (client == null) {
                    throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it",
                            null, 2, null);
                }
                PayComponent payComponent = client.appComponent.getValue().getPayComponent();
                PurchaseId purchaseId = new PurchaseId(purchaseIdValue);
                AcknowledgementState state = PayBridge.toAcknowledgementState(acknowledgementStateDto);
                // When the conversion yields null, UNKNOWN is sent so the request always has a
                // state.
                AcknowledgementState acknowledgementState = state == null ? AcknowledgementState.UNKNOWN : state;
                DeveloperPayload developerPayload = payloadValue != null ? new DeveloperPayload(payloadValue) : null;
                AcknowledgeUseCase useCase = payComponent.interactor.acknowledgeUseCase;
                AcknowledgeRepository repository = useCase.repository;
                AcknowledgeDataSource dataSource = repository.dataSource;
                // The factory gets the data source along with the id, state and payload, so
                // building the request depends on that data source.
                AcknowledgeRequestFactory requestFactory = new AcknowledgeRequestFactory(purchaseId, dataSource, acknowledgementState, developerPayload, 0);
                SingleFromCallable requestSource = new SingleFromCallable(requestFactory);
                PayExecutor executor = PayDispatchers.io();
                ScheduledSingle request = SingleOps.scheduleOn(executor, requestSource, executor);
                // Here the network client comes from the data source itself rather than from an
                // API object, unlike actions 0, 1, 5 and 7.
                MethodReference createRequest = new MethodReference(1, dataSource.client, NetworkClient.class, "createRequest",
                        "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;",
                        0, 0, 9);
                // The response is transformed by the repository and then mapped from a string by
                // AcknowledgementStateMapper.mapToModel into the resulting AcknowledgementState.
                PayTask task = TaskAdapters.toTask(SingleExtensions.map(SingleExtensions.map(new SingleOperator(request, createRequest, 1), new ResponseTransform(5, repository)),
                        new MethodReference(1, useCase.mapper, AcknowledgementStateMapper.class, "mapToModel",
                        "mapToModel(Ljava/lang/String;)Lru/rustore/sdk/pay/model/AcknowledgementState;", 0, 0, 1)));
                // The acknowledgement result goes through PayBridge.deliver like the read-only
                // queries, not through the listener adapters used by confirm and cancel.
                PayBridge.deliver(callback, new ResultMapper(12), task);
                return;
            }
            case 7: {
                // cancel purchase
                String purchaseIdValue = (String) ((List) args).get(0);
                ResultCallback callback = new ResultCallback(launcher, 13);
                RuStorePayClientImpl client = RuStorePayClientImpl.instance;
                if (client == null) {
                    throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it",
                            null, 2, null);
                }
                // Builds the same common analytics parameters as confirm, so both events carry
                // identical sdk, sandbox, store and package fields.
                KeyValue[] sdkParams = new KeyValue[3];
                PayComponent payComponent = client.appComponent.getValue().getPayComponent();
                PurchaseId purchaseId = new PurchaseId(purchaseIdValue);
                PayInteractor interactor = payComponent.interactor;
                PayAnalytics analytics = interactor.analytics;
                ParamMap eventParams = new ParamMap();
                ParamMap commonParams = new ParamMap();
                SdkInfo sdkInfo = analytics.sdkInfoSource.provider.get();
                sdkParams[0] = new KeyValue("sdkName", "ru.rustore.sdk:pay");
                sdkParams[1] = new KeyValue("sdkType", sdkInfo.sdkType);
                sdkParams[2] = new KeyValue("sdkVersion", "11.1.0");
                commonParams.putAll(MapFactory.of(sdkParams));
                boolean sandbox = analytics.sandboxSource.get().enabled;
                String sandboxFlag;
                if (sandbox) {
                    sandboxFlag = "1";
                } else {
                    if (sandbox) {
                        Unreachable.fail();
                        return;
                    }
                    sandboxFlag = "0";
                }
                commonParams.put("sandbox", sandboxFlag);
                commonParams.put("without_rustore", String.valueOf(!(analytics.storeState.repository.cache.current.get() instanceof StoreInstalled)));
                commonParams.put("package_name", analytics.context.getPackageName());
                eventParams.putAll(commonParams.build());
                eventParams.put("purchaseId", purchaseId.getValue());
                ParamMap builtParams = eventParams.build();
                // The cancelled event is logged before the cancel request runs, so it is recorded
                // whatever the request's outcome.
                analytics.eventLogger.log("paySheet.purchaseProduct.cancelled", builtParams);
                CancelPurchaseUseCase cancelUseCase = interactor.cancelPurchaseUseCase;
                PurchaseActionsRepository repository = cancelUseCase.repository;
                PurchaseActionsDataSource dataSource = repository.dataSource;
                PurchaseActionsApi api = dataSource.api;
                // The same request factory class as action 0 is used, with a different second
                // argument to build the cancel request.
                PurchaseRequestFactory requestFactory = new PurchaseRequestFactory(purchaseId, 1);
                SingleFromCallable requestSource = new SingleFromCallable(requestFactory);
                PayExecutor executor = PayDispatchers.io();
                ScheduledSingle request = SingleOps.scheduleOn(executor, requestSource, executor);
                MethodReference createRequest = new MethodReference(1, api.client, NetworkClient.class, "createRequest",
                        "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;",
                        0, 0, 28);
                // The cancel chain mirrors confirm but uses the CANCELLED mapper and
                // CancelPurchaseCompletion at the end.
                PayTask task = TaskAdapters.toTask(SingleExtensions.map(SingleExtensions.map(SingleExtensions.map(new SingleOperator(request, createRequest, 1), new PurchaseActionResponseMapper(dataSource, 0)), PurchaseActionMappers.CANCELLED), new CancelPurchaseCompletion(purchaseId, cancelUseCase)));
                task.addListeners(new TaskCallbackAdapter(callback, 0), null);
                task.addListeners(null, new TaskCallbackAdapter(callback, 1));
                return;
            }
            // Every action id not matched above reaches this status request, and its arguments are
            // not read.
            default: {
                ResultCallback callback = new ResultCallback(launcher, 15);
                RuStorePayClientImpl client = RuStorePayClientImpl.instance;
                if (client == null) {
                    throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it",
                            null, 2, null);
                }
                // The status use case, its repository and data source are reached through the
                // interactor, which gives the network client used below.
                StatusUseCase statusUseCase = client.appComponent.getValue().getPayComponent().interactor.statusUseCase;
                StatusRepository repository = statusUseCase.repository;
                StatusDataSource dataSource = repository.dataSource;
                // The status request needs no input, so one shared factory instance builds it each
                // time.
                StatusRequestFactory requestFactory = StatusRequestFactory.INSTANCE;
                SingleFromCallable requestSource = new SingleFromCallable(requestFactory);
                PayExecutor executor = PayDispatchers.io();
                ScheduledSingle request = SingleOps.scheduleOn(executor, requestSource, executor);
                MethodReference createRequest = new MethodReference(1, dataSource.client, NetworkClient.class, "createRequest",
                        "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;",
                        0, 0, 11);
                // The response is transformed first by the repository and then by the status use
                // case before the task is delivered.
                PayTask task = TaskAdapters.toTask(SingleExtensions.map(SingleExtensions.map(new SingleOperator(request, createRequest, 1), new ResponseTransform(2, repository)), new ResponseTransform(19, statusUseCase)));
                PayBridge.deliver(callback, new ResultMapper(11), task);
                return;
            }
        }
    }
}
