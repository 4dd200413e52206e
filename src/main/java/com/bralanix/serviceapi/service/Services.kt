/*
 * Keeps a registry of API service objects keyed by string name and creates them on demand.
 * getService looks up the name. On a miss it calls the createX function matching that exact
 * string, which gets the object from Network.create and stores it in the shared registry map.
 * Later calls with the same name return the stored object instead of creating another. The caller
 * chooses the returned type through T, which is not checked against the stored object.
 */
package com.bralanix.serviceapi.service

import com.bralanix.serviceapi.Network

/**
 * The constructor is private, so the only instance is the one held in the companion.
 */
class Services private constructor() {
    /**
     * Maps service names to created service objects. Only the createX functions write to it, and
     * nothing in this class removes entries.
     */
    private val registry = hashMapOf<String, Any>()

    companion object {
        // Created when the companion object is initialized. Every createX function and getService
        // share its registry.
        private val instance = Services()

        // Each createX function follows this pattern. The lazy delegate is read on the very next
        // line when it is stored into the registry, so Network.create runs as soon as the function
        // is called. The key written here must equal the string of the getService branch that
        // calls this function; otherwise getService finds nothing under the name it was asked for.
        private fun createDoorService(): IDoorService {
            val doorService: IDoorService by lazy { Network.create(IDoorService::class.java) }
            instance.registry["door_service"] = doorService
            return doorService
        }

        private fun createSpaceService(): ISpaceService {
            val spaceService: ISpaceService by lazy { Network.create(ISpaceService::class.java) }
            instance.registry["spaceV2"] = spaceService
            return spaceService
        }

        private fun createFaPiaoService(): IFaPiaoService {
            val faPiaoService: IFaPiaoService by lazy { Network.create(IFaPiaoService::class.java) }
            instance.registry["fapiao"] = faPiaoService
            return faPiaoService
        }

        private fun createTaCService(): ITermsAndConditionsService {
            val tacService: ITermsAndConditionsService by lazy { Network.create(ITermsAndConditionsService::class.java) }
            // The key ends with a space and getService matches it in the same form, so callers
            // must pass "terms_and_conditions " with that trailing space.
            instance.registry["terms_and_conditions "] = tacService
            return tacService
        }

        private fun createFeatureService(): IFeatureService {
            val featureService: IFeatureService by lazy { Network.create(IFeatureService::class.java) }
            instance.registry["feature"] = featureService
            return featureService
        }

        private fun createUploadService(): IUploadPictureService {
            val uploadService: IUploadPictureService by lazy { Network.create(IUploadPictureService::class.java) }
            instance.registry["upload"] = uploadService
            return uploadService
        }

        private fun createBaseService(): IBaseService {
            val baseService: IBaseService by lazy { Network.create(IBaseService::class.java) }
            instance.registry["base_services"] = baseService
            return baseService
        }

        private fun createGuestService(): IGuestService {
            val guestService: IGuestService by lazy { Network.create(IGuestService::class.java) }
            instance.registry["guest_registration"] = guestService
            return guestService
        }

        private fun createPrivacyService(): IPrivacyService {
            val privacyService: IPrivacyService by lazy { Network.create(IPrivacyService::class.java) }
            instance.registry["privacy"] = privacyService
            return privacyService
        }

        private fun createCalendarService(): ICalendarService {
            val calendarService: ICalendarService by lazy { Network.create(ICalendarService::class.java) }
            instance.registry["calendar"] = calendarService
            return calendarService
        }

        private fun createH5MiniAppService(): IH5MiniAppService {
            val h5MiniAppService: IH5MiniAppService by lazy { Network.create(IH5MiniAppService::class.java) }
            instance.registry["h5_mini_app_service"] = h5MiniAppService
            return h5MiniAppService
        }

        private fun createFeedService(): IFeedService {
            val feedService: IFeedService by lazy { Network.create(IFeedService::class.java) }
            instance.registry["feed"] = feedService
            return feedService
        }

        // Stored under "user", the key callers pass to get an IUserService.
        private fun createUserService(): IUserService {
            val userService: IUserService by lazy { Network.create(IUserService::class.java) }
            instance.registry["user"] = userService
            return userService
        }

        private fun createEventService(): IEventService {
            val eventService: IEventService by lazy { Network.create(IEventService::class.java) }
            instance.registry["event"] = eventService
            return eventService
        }

        private fun createLoginService(): ILoginService {
            val loginService: ILoginService by lazy { Network.create(ILoginService::class.java) }
            instance.registry["login"] = loginService
            return loginService
        }

        private fun createAnnouncementService(): IAnnouncementService {
            val announcementService: IAnnouncementService by lazy { Network.create(IAnnouncementService::class.java) }
            instance.registry["announcement"] = announcementService
            return announcementService
        }

        private fun createRoomService(): IRoomService {
            val roomService: IRoomService by lazy { Network.create(IRoomService::class.java) }
            instance.registry["room_service"] = roomService
            return roomService
        }

        private fun createBusinessNeedService(): IBusinessNeedService {
            val businessNeedService: IBusinessNeedService by lazy { Network.create(IBusinessNeedService::class.java) }
            instance.registry["business_need"] = businessNeedService
            return businessNeedService
        }

        private fun createCommentService(): ICommentService {
            val commentService: ICommentService by lazy { Network.create(ICommentService::class.java) }
            instance.registry["comment"] = commentService
            return commentService
        }

        private fun createMulanOrderService(): IMulanOrderService {
            val mulanOrderService: IMulanOrderService by lazy { Network.create(IMulanOrderService::class.java) }
            instance.registry["mulanOrder"] = mulanOrderService
            return mulanOrderService
        }

        private fun createKeyCardService(): IKeyCardService {
            val keyCardService: IKeyCardService by lazy { Network.create(IKeyCardService::class.java) }
            instance.registry["keyCardV2"] = keyCardService
            return keyCardService
        }

        private fun createLocationService(): ILocationService {
            val locationService: ILocationService by lazy { Network.create(ILocationService::class.java) }
            instance.registry["location"] = locationService
            return locationService
        }

        private fun createInvoiceService(): IInvoiceService {
            val invoiceService: IInvoiceService by lazy { Network.create(IInvoiceService::class.java) }
            instance.registry["invoice"] = invoiceService
            return invoiceService
        }

        private fun createWwcnBackendService(): IWwcnBackendService {
            val wwcnBackendService: IWwcnBackendService by lazy { Network.create(IWwcnBackendService::class.java) }
            // As with the terms key, this key ends with a space, and callers must pass
            // "wwcnBackend " exactly.
            instance.registry["wwcnBackend "] = wwcnBackendService
            return wwcnBackendService
        }

        // Looks up name and, on a miss, dispatches to the creator for that exact string. The value
        // of the when is ignored because each creator stores its result itself. Example: the first
        // getService<IUserService>("user") finds no entry and runs createUserService, which stores
        // the object under "user", and the final lookup returns it. A second call skips the when
        // entirely.
        fun <T> getService(name: String): T {
            if (instance.registry[name] == null) {
                // A name with no branch here matches nothing, so nothing is stored and the !!
                // below throws NullPointerException. Matching is exact and case-sensitive.
                when (name) {
                    "door_service" -> createDoorService()
                    "spaceV2" -> createSpaceService()
                    "fapiao" -> createFaPiaoService()
                    "terms_and_conditions " -> createTaCService()
                    "feature" -> createFeatureService()
                    "upload" -> createUploadService()
                    "base_services" -> createBaseService()
                    "guest_registration" -> createGuestService()
                    "privacy" -> createPrivacyService()
                    "calendar" -> createCalendarService()
                    "h5_mini_app_service" -> createH5MiniAppService()
                    "feed" -> createFeedService()
                    "user" -> createUserService()
                    "event" -> createEventService()
                    "login" -> createLoginService()
                    "announcement" -> createAnnouncementService()
                    "room_service" -> createRoomService()
                    "business_need" -> createBusinessNeedService()
                    "comment" -> createCommentService()
                    "mulanOrder" -> createMulanOrderService()
                    "keyCardV2" -> createKeyCardService()
                    "location" -> createLocationService()
                    "invoice" -> createInvoiceService()
                    "wwcnBackend " -> createWwcnBackendService()
                }
            }
            // The cast to T is unchecked because of type erasure. Asking for the wrong T does not
            // fail here; it fails with ClassCastException where the caller uses the result as that
            // type.
            return instance.registry[name]!! as T
        }
    }

}
