/*
 * Keeps one process-wide list of channels and finds them by channelName. registerDefaultChannels
 * fills the list with the built-in set. registerChannel goes through findChannel, so the first
 * channel seen for a name stays and later ones with that name are dropped. clearChannels empties
 * the list so that it can be filled again.
 */
package com.ww.tars.core.util

import android.util.Log

import com.ww.tars.core.bridge.channel.ActivityIndicatorChannel
import com.ww.tars.core.bridge.channel.AppLinkChannel
import com.ww.tars.core.bridge.channel.BusinessCooperationChannel
import com.ww.tars.core.bridge.channel.CalendarChannel
import com.ww.tars.core.bridge.channel.Channel
import com.ww.tars.core.bridge.channel.DataEncryptionChannel
import com.ww.tars.core.bridge.channel.EventChannel
import com.ww.tars.core.bridge.channel.EventTrackingChannel
import com.ww.tars.core.bridge.channel.FunctionChannel
import com.ww.tars.core.bridge.channel.LifeCycleChannel
import com.ww.tars.core.bridge.channel.LocalDataStorageChannel
import com.ww.tars.core.bridge.channel.MapNavigatorChannel
import com.ww.tars.core.bridge.channel.ModalChannel
import com.ww.tars.core.bridge.channel.NavigatorChannel
import com.ww.tars.core.bridge.channel.NetWorkChannel
import com.ww.tars.core.bridge.channel.PassBookingChannel
import com.ww.tars.core.bridge.channel.PaymentChannel
import com.ww.tars.core.bridge.channel.PhoneChannel
import com.ww.tars.core.bridge.channel.PlatformChannel
import com.ww.tars.core.bridge.channel.ShareChannel
import com.ww.tars.core.bridge.channel.SingleWheelSelectorChannel
import com.ww.tars.core.bridge.channel.SwitchCityChannel
import com.ww.tars.core.bridge.channel.SwitchCompanyChannel
import com.ww.tars.core.bridge.channel.ToastChannel
import com.ww.tars.core.bridge.channel.UserInfoChannel

class ChannelManageUtils private constructor() {
    private val tag = "ChannelManageUtils"

    /**
     * Search order is registration order; names stay unique because every add first checks for an
     * existing match.
     */
    private var channels = mutableListOf<Channel>()

    companion object {
        // Built on first access under a lock, so concurrent first callers get the same object.
        val instance: ChannelManageUtils by
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ChannelManageUtils() }
    }

    /**
     * Linear scan for an exact name match. Returns null and logs an error when nothing matches,
     * which also happens on each first registration of a new name.
     */
    fun findChannel(name: String): Channel? {
        val channel = channels.firstOrNull { it.channelName == name }
        if (channel == null) {
            Log.e(tag, "channel [$name] not found!!")
        }
        return channel
    }

    /**
     * Adds a new instance of each of 24 built-in channel classes. A channel registered earlier
     * under the same name keeps its place, and the built-in one is skipped.
     */
    fun registerDefaultChannels() {
        registerChannel(ActivityIndicatorChannel())
        registerChannel(AppLinkChannel())
        registerChannel(BusinessCooperationChannel())
        registerChannel(CalendarChannel())
        registerChannel(DataEncryptionChannel())
        registerChannel(EventChannel())
        registerChannel(EventTrackingChannel())
        registerChannel(FunctionChannel())
        registerChannel(LifeCycleChannel())
        registerChannel(LocalDataStorageChannel())
        registerChannel(MapNavigatorChannel())
        registerChannel(ModalChannel())
        registerChannel(NavigatorChannel())
        registerChannel(NetWorkChannel())
        registerChannel(PassBookingChannel())
        registerChannel(PaymentChannel())
        registerChannel(PhoneChannel())
        registerChannel(PlatformChannel())
        registerChannel(ShareChannel())
        registerChannel(SingleWheelSelectorChannel())
        registerChannel(SwitchCityChannel())
        registerChannel(SwitchCompanyChannel())
        registerChannel(ToastChannel())
        registerChannel(UserInfoChannel())
    }

    fun registerChannel(channel: Channel) {
        // The elvis makes add run only when findChannel returns null; the Boolean result of add is
        // discarded.
        findChannel(channel.channelName) ?: channels.add(channel)
    }

    /**
     * After this, findChannel returns null for every name until channels are registered again.
     */
    fun clearChannels() {
        channels.clear()
    }
}
