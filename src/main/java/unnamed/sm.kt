package unnamed

import kotlinx.serialization.builtins.serializer

/**
 * Every call goes through api.request with an endpoint, an optional JSON body, a response
 * serializer and an optional handler; a null body sends no payload.
 */
class ApiRepository(private val api: ApiClient) {

    /**
     * The body is the serialized CommercialInstallationCancel object itself, so it carries no
     * per-call data; only the id in the endpoint varies.
     */
    suspend fun requestById(id: Int, handler: ResponseHandler) =
        api.request(
            CommercialInstallation(id),
            JsonFormat.json.encodeToString(
                CommercialInstallationCancel.serializer(),
                CommercialInstallationCancel,
            ),
            InstallationResponse.serializer(),
            handler,
        ).installation

    /**
     * A null count is passed straight into ItemRequest, and this call has neither body nor
     * handler.
     */
    suspend fun requestCount(count: Int?) =
        api.request(
            ItemRequest(count),
            null,
            ItemResponse.serializer(),
            null,
        ).item

    suspend fun requestRange(from: Int, to: Int) =
        api.request(
            RangeRequest(from, to),
            null,
            InstallationResponse.serializer(),
            null,
        ).installation

    suspend fun requestStatus(id: Int) =
        api.request(
            StatusRequest(id),
            null,
            StatusResponse.serializer(),
            null,
        ).status

    suspend fun sendWithPayload(id: Int, payload: PayloadRequest, handler: ResponseHandler) =
        api.request(
            SyncWithSportsDeviceTrigger(id),
            JsonFormat.json.encodeToString(
                PayloadRequest.serializer(),
                payload,
            ),
            InstallationResponse.serializer(),
            handler,
        ).installation

    suspend fun submitForm(form: FormData, handler: ResponseHandler) =
        api.request(
            SubmitForm,
            JsonFormat.json.encodeToString(
                FormData.serializer(),
                form,
            ),
            FormResponse.serializer(),
            handler,
        ).result

    suspend fun submitRecord(record: RecordRequest, handler: ResponseHandler) =
        api.request(
            SubmitReservation,
            JsonFormat.json.encodeToString(
                RecordRequest.serializer(),
                record,
            ),
            InstallationResponse.serializer(),
            handler,
        ).installation

    suspend fun submitEvent(event: EventRequest, handler: ResponseHandler) =
        api.request(
            SubmitQuote,
            JsonFormat.json.encodeToString(
                EventRequest.serializer(),
                event,
            ),
            EventResponse.serializer(),
            handler,
        ).room

    /**
     * The response is decoded with Unit's serializer and discarded, so callers learn only whether
     * the request completed.
     */
    suspend fun submitToken(token: TokenRequest, handler: ResponseHandler) {
        val body = JsonFormat.json.encodeToString(
            TokenRequest.serializer(),
            token,
        )
        api.request(
            SubmitReportIncident,
            body,
            Unit.serializer(),
            handler,
        )
    }

    /**
     * The whole DeviceHistoryResponse is returned rather than one field of it, unlike most calls
     * here.
     */
    suspend fun requestDelete(id: Int): DeviceHistoryResponse {
        val result =
            api.request(
                DeviceHistory(id),
                null,
                DeviceHistoryResponse.serializer(),
                null,
            )
        return result
    }

    /**
     * The decoded UpdateResponse is dropped; only the handler sees the outcome.
     */
    suspend fun submitUpdate(update: UpdateRequest, handler: ResponseHandler) {
        val body = JsonFormat.json.encodeToString(
            UpdateRequest.serializer(),
            update,
        )
        api.request(
            SubmitMarkAllNotificationsRead,
            body,
            UpdateResponse.serializer(),
            handler,
        )
    }

    /**
     * The LoginResponse is decoded but not returned, so any result must reach the caller through
     * the handler.
     */
    suspend fun submitLogin(login: LoginRequest, handler: ResponseHandler) {
        val body = JsonFormat.json.encodeToString(
            LoginRequest.serializer(),
            login,
        )
        api.request(
            SubmitLogin,
            body,
            LoginResponse.serializer(),
            handler,
        )
    }

    suspend fun submitLogout(logout: LogoutRequest, handler: ResponseHandler) {
        val body = JsonFormat.json.encodeToString(
            LogoutRequest.serializer(),
            logout,
        )
        api.request(
            SubmitLogout,
            body,
            LogoutResponse.serializer(),
            handler,
        )
    }

    /**
     * The id selects the endpoint while the request body is serialized separately; both go into
     * the same call.
     */
    suspend fun requestItem(id: Int, request: ItemRequestBody, handler: ResponseHandler): TopicProxy {
        val endpoint = ItemRequestByHandler(id)
        val body = JsonFormat.json.encodeToString(
            ItemRequestBody.serializer(),
            request,
        )
        val result =
            api.request(
                endpoint,
                body,
                TopicProxy.serializer(),
                handler,
            )
        return result
    }

    suspend fun submitReport(report: ReportRequest, handler: ResponseHandler): ReportResponse {
        val body = JsonFormat.json.encodeToString(
            ReportRequest.serializer(),
            report,
        )
        val result =
            api.request(
                SubmitReport,
                body,
                ReportResponse.serializer(),
                handler,
            )
        return result
    }

    /**
     * Only the settings field of the response is returned.
     */
    suspend fun requestSettings(settings: SettingsRequest, handler: ResponseHandler) =
        api.request(
            SettingsSubmit,
            JsonFormat.json.encodeToString(
                SettingsRequest.serializer(),
                settings,
            ),
            SettingsResponse.serializer(),
            handler,
        ).settings
}
