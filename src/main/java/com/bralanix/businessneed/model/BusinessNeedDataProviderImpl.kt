/*
 * Wraps the business-need, user and other backend services behind IBusinessNeedDataProvider,
 * turning service beans into app models for the UI layer. Each asynchronous method follows the
 * same path: build a request, wrap a ServiceCallback in a ServiceObserver, subscribe it to the
 * service call, and return the Disposable so the caller can cancel the request. On success the
 * observer converts the bean, often substituting empty strings, zero or null for missing fields,
 * and passes it to the caller's DataProviderCallback. Errors go to ServiceErrorHandler, except in
 * rating, where they are dropped. getBusinessNeedTypes is the only synchronous method and reads
 * Cache instead of the network.
 */
package com.bralanix.businessneed.model

import android.content.Context
import android.text.TextUtils
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.dataprovider.ServiceErrorHandler
import com.bralanix.appkit.dataprovider.convertor.BusinessNeedConvertor
import com.bralanix.appkit.dataprovider.convertor.ContentDetailConvertor
import com.bralanix.appkit.dataprovider.convertor.GridPictureConvertor
import com.bralanix.appkit.dataprovider.convertor.UserConvertor
import com.bralanix.appkit.model.BusinessNeedItem
import com.bralanix.appkit.model.BusinessNeedType
import com.bralanix.appkit.model.MentionableContent
import com.bralanix.appkit.model.User
import com.bralanix.appkit.utils.DateUtil
import com.bralanix.appkit.utils.MentionableContentUtil
import com.bralanix.appkit.widget.comment.CommentItem
import com.bralanix.businessneed.R
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.ServiceCallback
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.bean.BusinessNeedBoardBean
import com.bralanix.serviceapi.bean.BusinessNeedItemBean
import com.bralanix.serviceapi.bean.BusinessNeedListResponseBean
import com.bralanix.serviceapi.bean.CommentResponseBean
import com.bralanix.serviceapi.bean.ContentDetailBean
import com.bralanix.serviceapi.bean.FeedBean
import com.bralanix.serviceapi.bean.FeedRatingRequestBean
import com.bralanix.serviceapi.bean.UpdateFeedStatusRequestBean
import com.bralanix.serviceapi.cache.Cache
import com.bralanix.serviceapi.service.IBusinessNeedService
import com.bralanix.serviceapi.service.IDoorService
import com.bralanix.serviceapi.service.IUserService
import com.bralanix.serviceapi.service.Services
import com.bralanix.widgets.businesstag.BusinessTagItem
import io.reactivex.disposables.Disposable

/**
 * 需求数据提供实现类
 */
class BusinessNeedDataProviderImpl : IBusinessNeedDataProvider {
    /**
     * Delegated to Preference under the key "preferenceUserId" with an empty-string default;
     * getComments compares each comment author's id against it to flag the current user's own
     * comments.
     */
    var signedInUserId by Preference("preferenceUserId", "")

    //需求管理类
    private val businessNeedService = Services.getService<IBusinessNeedService>("business_need")
    //用户管理类
    private val userService = Services.getService<IUserService>("user")
    private val doorService = Services.getService<IDoorService>("door_service")

    /**
     * Despite the name, this calls the service's translate endpoint with the given id, type and
     * language, and delivers the returned content details converted to mentionable contents.
     */
    override fun getMentionableContents(
        id: String,
        type: String,
        language: String,
        callback: DataProviderCallback<ArrayList<MentionableContent>?>
    ): Disposable {
        val observer = ServiceObserver(object : ServiceCallback<List<ContentDetailBean>?> {
            override fun onSuccess(bean: List<ContentDetailBean>?) {
                callback.onSuccess(ContentDetailConvertor.toMentionableContents(bean))
            }

            override fun onError(code: Int, errorMessage: String?, data: Any?) {
                ServiceErrorHandler.handleError(callback, code, errorMessage, data)
            }
        })

        return businessNeedService.translate(id, type, language)
            .subscribeWith(observer)
            .disposable!!
    }

    /**
     * A null bean reaches the callback as a null item rather than as an error, so callers must
     * handle a successful null.
     */
    override fun getBusinessNeed(id: String, callback: DataProviderCallback<BusinessNeedItem?>): Disposable {
        val observer = ServiceObserver(object : ServiceCallback<BusinessNeedItemBean?> {
            override fun onSuccess(bean: BusinessNeedItemBean?) {
                callback.onSuccess(bean?.let { BusinessNeedConvertor.toBusinessNeedItem(it) })
            }

            override fun onError(code: Int, errorMessage: String?, data: Any?) {
                ServiceErrorHandler.handleError(callback, code, errorMessage, data)
            }
        })

        return businessNeedService.getDetail(id)
            .subscribeWith(observer)
            .disposable!!
    }

    /**
     * The service's Boolean result is ignored: any successful response, true, false or null, is
     * reported as a Unit success.
     */
    override fun updateBusinessNeed(id: String, status: String, callback: DataProviderCallback<Unit>): Disposable {
        val updateFeedStatusRequestBean = UpdateFeedStatusRequestBean()
        //需求id
        updateFeedStatusRequestBean.feedId = id
        //需求状态
        updateFeedStatusRequestBean.feedStatus = status

        val observer = ServiceObserver(object : ServiceCallback<Boolean?> {
            override fun onSuccess(bean: Boolean?) {
                //执行成功
                callback.onSuccess(null)
            }

            override fun onError(code: Int, errorMessage: String?, data: Any?) {
                ServiceErrorHandler.handleError(callback, code, errorMessage, data)
            }
        })

        return businessNeedService.updateFeedStatus(updateFeedStatusRequestBean)
            .subscribeWith(observer)
            .disposable!!
    }

    /**
     * Asks for business needs with an empty argument and builds an item only from the first feed
     * in the response, ignoring any others.
     */
    override fun getBusinessNeedTemplate(callback: DataProviderCallback<BusinessNeedItem?>): Disposable {
        val observer = ServiceObserver(object : ServiceCallback<ArrayList<FeedBean>?> {
            override fun onError(code: Int, errorMessage: String?, data: Any?) {
                ServiceErrorHandler.handleError(callback, code, errorMessage, data)
            }

            override fun onSuccess(bean: ArrayList<FeedBean>?) {
                var businessNeedItem: BusinessNeedItem? = null

                // An item is built only when the list is non-null, non-empty and its first feed
                // has both a non-empty id and feedId; otherwise the callback receives null.
                if ((null != bean) && (0 < bean.size) && (!TextUtils.isEmpty(bean[0].id) && !TextUtils.isEmpty(bean[0].feedId))) {
                    val feedBean = bean[0]
                    val businessNeedId = feedBean.id ?: ""

                    // The author is the locally signed-in user, not taken from the feed; with no
                    // active user a placeholder User with empty strings, null and false flags is
                    // used instead.
                    val activeUser: User? = ActiveUserManager.getUser()?.let {
                        UserConvertor.toUser(it)
                    }

                    // createTime is multiplied by 1000, so a feed createTime of 5 becomes 5000; a
                    // missing status defaults to "DEMAND" and a missing commentCount to 0.
                    businessNeedItem = BusinessNeedItem(
                        businessNeedId,
                        feedBean.feedId ?: "",
                        null,
                        "",
                        ContentDetailConvertor.toMentionableContents(feedBean.contentDetails),
                        GridPictureConvertor.toGridPictureItems(feedBean.pictures),
                        0,
                        0,
                        feedBean.commentCount ?: 0,
                        feedBean.createTime * 1000,
                        "",
                        feedBean.feedStatus ?: "DEMAND",
                        activeUser ?: User("", "", "", null, "", "", false, false, false),
                        null,
                        null
                    )
                }

                callback.onSuccess(businessNeedItem)
            }
        })

        return businessNeedService.getBusinessNeeds("")
            .subscribeWith(observer)
            .disposable!!
    }

    /**
     * Cursor-paged loading: the lastId passed in is sent to the service, and the response's last
     * id becomes the cursor for the next page.
     */
    override fun getBusinessNeedList(
        lastId: String?,
        type: String?,
        pageSize: Int,
        callback: DataProviderCallback<IBusinessNeedDataProvider.BusinessNeedListRsp>
    ): Disposable {
        val observer = ServiceObserver(object : ServiceCallback<BusinessNeedListResponseBean?> {
            override fun onSuccess(bean: BusinessNeedListResponseBean?) {
                // A null response is treated as the end of the list.
                val hasMore = bean?.hasNext ?: false

                //需求列表
                val businessNeedItemList: ArrayList<BusinessNeedItem> = ArrayList()

                //最后一个需求ID
                var lastBusinessNeedId: String? = lastId

                // Beans the convertor returns null for are skipped, and the cursor advances to the
                // id of each kept item, ending at the last one.
                bean?.list?.forEach {
                    BusinessNeedConvertor.toBusinessNeedItem(it)?.let { businessNeedItem ->
                        businessNeedItemList.add(businessNeedItem)
                        lastBusinessNeedId = businessNeedItem.businessNeedId
                    }
                }

                // If the page has no convertible items the original lastId is returned unchanged,
                // so the next request uses the same cursor.
                callback.onSuccess(IBusinessNeedDataProvider.BusinessNeedListRsp(businessNeedItemList, hasMore, lastBusinessNeedId))
            }

            override fun onError(code: Int, errorMessage: String?, data: Any?) {
                ServiceErrorHandler.handleError(callback, code, errorMessage, data)
            }
        })

        return businessNeedService.getList(lastId, type ?: "", pageSize)
            .subscribeWith(observer)
            .disposable!!

    }

    /**
     * Loads one page of comments; a null lastId is sent as an empty string and the page size is
     * fixed at 10.
     */
    override fun getComments(businessNeedId: String, lastId: String?, callback: DataProviderCallback<List<CommentItem>>): Disposable {
        val observer = ServiceObserver(object : ServiceCallback<CommentResponseBean?> {
            override fun onSuccess(bean: CommentResponseBean?) {
                val comments: ArrayList<CommentItem> = ArrayList()
                // Each bean becomes a CommentItem with missing text fields as empty strings,
                // missing counts as 0 and missing flags as false.
                bean?.list?.forEach { item ->
                    comments.add(
                        CommentItem(
                            id = item.id ?: "",
                            commentId = item.commentId ?: "",
                            url = item.commentUser?.avatar ?: "",
                            nickName = item.commentUser?.nickName ?: "",
                            content = MentionableContentUtil.buildSpannable(ContentDetailConvertor.toMentionableContents(item.contentDetailDTOs)),
                            userId = item.commentUser?.id ?: "",
                            liked = item.isLike ?: false,
                            likeCount = item.likeCounts ?: 0,
                            commented = item.isComment ?: false,
                            createTime = BaseApplication.getInstance()?.let { activity ->
                                DateUtil.getTimeAgo(activity, "${item.commentTime}000")
                            } ?: "",
                            isCurUser = signedInUserId == (item.commentUser?.id ?: "")
                        )
                    )
                }

                callback.onSuccess(comments)
            }

            override fun onError(code: Int, errorMessage: String?, data: Any?) {
                ServiceErrorHandler.handleError(callback, code, errorMessage, data)
            }
        })

        return businessNeedService.getComments(businessNeedId, lastId ?: "", 10)
            .subscribeWith(observer)
            .disposable!!
    }

    /**
     * The count is delivered as text, and "0" is used when the board or its solved count is
     * missing.
     */
    override fun getSolvedCount(callback: DataProviderCallback<String>): Disposable {
        val observer = ServiceObserver(object : ServiceCallback<BusinessNeedBoardBean?> {
            override fun onSuccess(bean: BusinessNeedBoardBean?) {
                callback.onSuccess(bean?.bizNeedSolvedCounts?.toString() ?: "0")
            }

            override fun onError(code: Int, errorMessage: String?, data: Any?) {
                ServiceErrorHandler.handleError(callback, code, errorMessage, data)
            }
        })

        return businessNeedService.getBoard()
            .subscribeWith(observer)
            .disposable!!
    }

    /**
     * The call takes no callback, so the caller only gets the Disposable and never learns whether
     * the rating succeeded.
     */
    override fun rateBusinessNeed(
        id: String,
        rating: Float,
        userAction: String,
        rateMessage: String?
    ): Disposable {
        val feedRatingRequestBean = FeedRatingRequestBean()
        feedRatingRequestBean.feedId = id
        feedRatingRequestBean.rating = rating
        feedRatingRequestBean.userAction = userAction
        feedRatingRequestBean.rateMessage = rateMessage

        val observer = ServiceObserver(object : ServiceCallback<Boolean?> {
            // Both handlers are empty, so errors are neither reported nor passed to
            // ServiceErrorHandler.
            override fun onError(code: Int, errorMessage: String?, data: Any?) {}

            override fun onSuccess(bean: Boolean?) {}
        })

        return businessNeedService.rateFeed(feedRatingRequestBean)
            .subscribeWith(observer)
            .disposable!!
    }

    /**
     * 发布需求
     * @param userid 用户id
     * @param tagId 需求类型id
     * @param typeName 需求类型补充
     * @param subject 需求标题
     * @param content 需求正文
     * @param pictures 需求图片
     * @param callback 接口回调
     */
    override fun postBusinessNeedFeed(userid: String, tagId: Long, typeName: String, subject: String, content: String, pictures: List<Any>, callback: DataProviderCallback<FeedBean>): Disposable {

        // LinkedHashMap keeps the parameters in insertion order; feedType is always "COMMERCIAL".
        val params = LinkedHashMap<String, Any>()
        params.put("userId", userid)
        params.put("feedType", "COMMERCIAL")
        params.put("tagId", tagId)
        params.put("tagComplement", typeName)
        params.put("title", subject)
        params.put("content", content)
        // The "pictures" key is left out entirely when there are no pictures rather than sent as
        // an empty list.
        if (pictures.isNotEmpty()) {
            params.put("pictures", pictures)
        }

        val observer = ServiceObserver(object : ServiceCallback<FeedBean?> {
            override fun onError(code: Int, errorMessage: String?, data: Any?) {
                ServiceErrorHandler.handleError(callback, code, errorMessage, data)
            }

            override fun onSuccess(bean: FeedBean?) {
                //执行成功
                callback.onSuccess(bean)
            }
        })

        //保存需求
        return businessNeedService.saveFeed(params)
            .subscribeWith(observer)
            .disposable!!
    }

    /**
     * The same request and observer serve both directions; only the hide flag selects which
     * user-service endpoint is called.
     */
    override fun updateVisibility(userId: String, hide: Boolean, callback: DataProviderCallback<Unit>): Disposable {
        // 用户可见性控制
        val params = HashMap<String, Any?>()
        params["userId"] = userId

        val observer = ServiceObserver(object : ServiceCallback<Boolean?> {
            override fun onError(code: Int, errorMessage: String?, data: Any?) {
                ServiceErrorHandler.handleError(callback, code, errorMessage, data)
            }

            override fun onSuccess(bean: Boolean?) {
                //执行成功
                callback.onSuccess(null)
            }
        })

        //隐藏用户
        if (hide) {
            return userService.hideUser(params as Map<String, Any>)
                .subscribeWith(observer)
                .disposable!!
        } else {
            return userService.unhideUser(params as Map<String, Any>)
                .subscribeWith(observer)
                .disposable!!
        }

    }

    /**
     * Like the status update, any successful response is reported as a Unit success regardless of
     * the Boolean value.
     */
    override fun deleteBusinessNeed(id: String, callback: DataProviderCallback<Unit>): Disposable {
        val observer = ServiceObserver(object : ServiceCallback<Boolean?> {
            override fun onSuccess(bean: Boolean?) {
                callback.onSuccess(null)
            }

            override fun onError(code: Int, errorMessage: String?, data: Any?) {
                ServiceErrorHandler.handleError(callback, code, errorMessage, data)
            }
        })

        return businessNeedService.deleteFeed(id)
            .subscribeWith(observer)
            .disposable!!
    }

    /**
     * Builds the list of need types synchronously; its contents depend on whether Cache holds
     * server-provided types.
     */
    override fun getBusinessNeedTypes(context: Context): ArrayList<BusinessNeedType> {
        val businessNeedTypeList = ArrayList<BusinessNeedType>()

        // With no cached types, two built-in types with localized keyword tags are used: id 2 with
        // four tags, then id 3 with three.
        if (Cache.getBusinessNeedTypes().isNullOrEmpty()) {
            //默认静态内容拼接
            run {
                val businessTagItemList = ArrayList<BusinessTagItem>()
                businessTagItemList.add(BusinessTagItem(context.getString(R.string.business_need_edit_find_people_job_title)))
                businessTagItemList.add(BusinessTagItem(context.getString(R.string.business_need_edit_find_people_job_category)))
                businessTagItemList.add(BusinessTagItem(context.getString(R.string.business_need_edit_find_people_salary)))
                businessTagItemList.add(BusinessTagItem(context.getString(R.string.business_need_edit_find_people_job_description)))

                businessNeedTypeList.add(BusinessNeedType(2, context.getString(R.string.business_need_type_find_people), context.getString(R.string.business_need_edit_title_hint_find_people), context.getString(R.string.business_need_edit_description_hint_find_people), businessTagItemList))
            }
            //默认静态内容拼接
            run {
                val businessTagItemList = ArrayList<BusinessTagItem>()
                businessTagItemList.add(BusinessTagItem(context.getString(R.string.business_need_edit_hint_find_vendors_background_info)))
                businessTagItemList.add(BusinessTagItem(context.getString(R.string.business_need_edit_hint_find_vendors_detail_need)))
                businessTagItemList.add(BusinessTagItem(context.getString(R.string.business_need_edit_hint_find_vendors_buget)))

                businessNeedTypeList.add(BusinessNeedType(3, context.getString(R.string.business_need_type_find_vendors), context.getString(R.string.business_need_edit_title_hint_find_vendors), context.getString(R.string.business_need_edit_description_hint_find_vendors), businessTagItemList))
            }
        } else {
            // Cached configs whose tagName is empty are skipped; each template string becomes one
            // keyword tag, and a null template gives no tags.
            Cache.getBusinessNeedTypes().forEach { businessNeedConfig ->
                if (!TextUtils.isEmpty(businessNeedConfig.tagName)) {
                    val businessTagItemList = ArrayList<BusinessTagItem>()
                    (businessNeedConfig.template ?: ArrayList<String>()).forEach {
                        businessTagItemList.add(BusinessTagItem(it))
                    }

                    // Missing title or description hints fall back to the generic localized hints
                    // used by the final type below.
                    businessNeedTypeList.add(
                        BusinessNeedType(
                            typeId = businessNeedConfig.id,
                            displayText = businessNeedConfig.tagName ?: "",
                            subjectHint = businessNeedConfig.tagTitle ?: context.getString(R.string.business_need_edit_title_hint),
                            descriptionHint = businessNeedConfig.tagDescription ?: context.getString(R.string.business_need_edit_description_hint),
                            keywords = businessTagItemList
                        )
                    )
                }
            }
        }

        //默认静态内容拼接
        run {
            // This runs on both branches, so the "others" type with id 1 and no keywords is always
            // appended last; for example, cached configs named "x" and "" yield [x, others].
            val businessTagItemList = ArrayList<BusinessTagItem>()
            businessNeedTypeList.add(BusinessNeedType(1, context.getString(R.string.business_need_type_others), context.getString(R.string.business_need_edit_title_hint), context.getString(R.string.business_need_edit_description_hint), businessTagItemList))
        }

        return businessNeedTypeList
    }

}
