/*
 * Wraps MobileApiClient with one suspend method per backend call. Each method picks a route Event,
 * encodes any body with JsonFormat.json, names the response serializer and passes everything to
 * api.request. Most then return one property of the decoded response; a few return the whole
 * response and a few return nothing. Calls without a body also pass no handler. This class adds no
 * caching or retry, so each method reaches the client exactly once.
 */
package unnamed

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonObject

/**
 * Every call goes through api.request with an endpoint, an optional JSON body, a response
 * serializer and an optional handler; a null body sends no payload.
 */
class ApiRepository(private val api: MobileApiClient) {

    /**
     * The body is an empty JSON object, so it carries no
     * per-call data; only the id in the endpoint varies.
     */
    suspend fun requestById(id: Int, handler: ResponseHandler) =
        api.request(
            CommercialInstallationCancel(id),
            JsonFormat.json.encodeToString(
                JsonObject.serializer(),
                JsonObject(emptyMap()),
            ),
            InstallationResponse.serializer(),
            handler,
        ).installation

    /**
     * A null count is passed straight into OrganizationBuildings, and this call has neither body nor
     * handler.
     */
    suspend fun requestCount(count: Int?) =
        api.request(
            OrganizationBuildings(count),
            null,
            MobileBootResponseSerializer,
            null,
        ).payload

    /**
     * from goes in as the installation id and to as the organization id of InstallationById; no
     * body or handler is sent, and only the installation field comes back.
     */
    suspend fun requestRange(from: Int, to: Int) =
        api.request(
            InstallationById(from, to),
            null,
            InstallationResponse.serializer(),
            null,
        ).installation

    /**
     * Reads an organization's commercial terms with no body; the response serializer is passed
     * through typed, and only the terms field is returned.
     */
    suspend fun requestStatus(id: Int) =
        api.request(
            CommercialTerms(id),
            null,
            typed<CommercialTermsGetResponse>(CommercialTermsGetResponseSerializer.INSTANCE),
            null,
        ).terms

    /**
     * Unlike requestById, the caller supplies the JSON object sent to ConfirmInstallation, and it
     * is encoded unchanged.
     */
    suspend fun sendWithPayload(id: Int, payload: JsonObject, handler: ResponseHandler) =
        api.request(
            ConfirmInstallation(id),
            JsonFormat.json.encodeToString(
                JsonObject.serializer(),
                payload,
            ),
            InstallationResponse.serializer(),
            handler,
        ).installation

    /**
     * Posts the form to ClaimDevice and returns only the status of the claim response.
     */
    suspend fun submitForm(form: JsonObject, handler: ResponseHandler) =
        api.request(
            ClaimDevice,
            JsonFormat.json.encodeToString(
                JsonObject.serializer(),
                form,
            ),
            typed<DeviceClaimResponse>(DeviceClaimResponseSerializer.INSTANCE),
            handler,
        ).status

    /**
     * Creating an installation goes to the InstallationsList route; the answer shares
     * InstallationResponse with the other installation calls, so only its installation object is
     * returned.
     */
    suspend fun submitRecord(record: CommercialInstallationCreateRequest, handler: ResponseHandler) =
        api.request(
            InstallationsList,
            JsonFormat.json.encodeToString(
                typed(CommercialInstallationCreateRequestSerializer.INSTANCE),
                record,
            ),
            InstallationResponse.serializer(),
            handler,
        ).installation

    /**
     * Creates a room on CommercialRoomsAll and returns only the room field of the answer.
     */
    suspend fun submitEvent(event: CommercialRoomCreateRequest, handler: ResponseHandler) =
        api.request(
            CommercialRoomsAll,
            JsonFormat.json.encodeToString(
                typed(CommercialRoomCreateRequestSerializer.INSTANCE),
                event,
            ),
            typed<CommercialRoomCreateResponse>(CommercialRoomCreateResponseSerializer.INSTANCE),
            handler,
        ).room

    /**
     * The response is decoded with Unit's serializer and discarded, so callers learn only whether
     * the request completed.
     */
    suspend fun submitToken(token: JsonObject, handler: ResponseHandler) {
        // The body is encoded before the call, so an encoding failure throws before anything is
        // sent.
        val body = JsonFormat.json.encodeToString(
            JsonObject.serializer(),
            token,
        )
        // The answer is decoded with Unit.serializer(), whereas submitLogout uses EmptyResult,
        // which accepts any JSON body.
        api.request(
            PushTokens.INSTANCE,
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
        // Always asks for the HistoryRange.Last24h range; only the device id varies.
        val result =
            api.request(
                DeviceHistory(id, HistoryRange.Last24h),
                null,
                DeviceHistoryResponse.serializer(),
                null,
            )
        return result
    }

    /**
     * The decoded UpdateResponse is dropped; only the handler sees the outcome.
     */
    suspend fun submitUpdate(update: NotificationReadRequest, handler: ResponseHandler) {
        // The request is encoded through typed, as the other generated request types here are.
        val body = JsonFormat.json.encodeToString(
            typed(NotificationReadRequestSerializer.INSTANCE),
            update,
        )
        api.request(
            MarkNotificationsRead,
            body,
            typed<NotificationReadResponse>(NotificationReadResponseSerializer.INSTANCE),
            handler,
        )
    }

    /**
     * The LoginResponse is decoded but not returned, so any result must reach the caller through
     * the handler.
     */
    suspend fun submitLogin(login: PairPayload, handler: ResponseHandler) {
        val body = JsonFormat.json.encodeToString(
            PairPayload.serializer(),
            login,
        )
        // The answer is decoded as PairResponse, the same token model that the refresh call uses.
        api.request(
            AuthLogin.INSTANCE,
            body,
            PairResponse.serializer(),
            handler,
        )
    }

    /**
     * Sends whatever JSON object the caller gives and decodes the answer with EmptyResult, which
     * reads any JSON body and drops it.
     */
    suspend fun submitLogout(logout: JsonObject, handler: ResponseHandler) {
        val body = JsonFormat.json.encodeToString(
            JsonObject.serializer(),
            logout,
        )
        api.request(
            AuthLogout,
            body,
            EmptyResult,
            handler,
        )
    }

    /**
     * The id selects the endpoint while the request body is serialized separately; both go into
     * the same call.
     */
    suspend fun requestItem(id: Int, request: EpisodeObservationRequest, handler: ResponseHandler): EpisodeObservationResponse {
        val endpoint = EpisodeObservations(id)
        val body = JsonFormat.json.encodeToString(
            EpisodeObservationRequestSerializer.INSTANCE,
            request,
        )
        val result =
            api.request(
                endpoint,
                body,
                typed<EpisodeObservationResponse>(EpisodeObservationResponseSerializer.INSTANCE),
                handler,
            )
        return result
    }

    /**
     * Posts an airing report to ReportAiring and returns the full AiringSessionResponse rather
     * than a field of it.
     */
    suspend fun submitReport(report: AiringReportRequest, handler: ResponseHandler): AiringSessionResponse {
        val body = JsonFormat.json.encodeToString(
            typed(AiringReportRequestSerializer.INSTANCE),
            report,
        )
        val result =
            api.request(
                ReportAiring,
                body,
                typed<AiringSessionResponse>(AiringSessionResponseSerializer.INSTANCE),
                handler,
            )
        return result
    }

    /**
     * Only the settings field of the response is returned.
     */
    suspend fun requestSettings(settings: RoomCareSaveRequest, handler: ResponseHandler) =
        api.request(
            SaveRoomCare.INSTANCE,
            JsonFormat.json.encodeToString(
                typed(RoomCareSaveRequestSerializer.INSTANCE),
                settings,
            ),
            typed<RoomCareSaveResponse>(RoomCareSaveResponseSerializer.INSTANCE),
            handler,
        ).preferences
}
