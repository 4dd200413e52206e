/*
 * Holds one entry of a tool menu (an icon, a label, a type key and an optional location) and turns
 * a tap on it into navigation. openTool switches on the type key to pick a route and puts the
 * location, or values taken from it, into a Bundle. For four of its six type keys it first asks
 * Const.checkLogin whether the view may go on. equals, hashCode and toString all cover the same
 * four fields, so two models built from equal inputs compare and hash alike.
 */
package com.app.book.model

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.app.book.Const
import com.app.book.router.RoomRouterPath
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.router.navigateTo
import com.bralanix.serviceapi.bean.BaseModel
import com.bralanix.serviceapi.bean.LocationInfoBean

class ToolModel : BaseModel {
    var logo : Drawable ?= null
        private set
    var name : String ?= null
        private set
    /**
     * Route key matched in openTool; a null or unknown value matches no branch, so a tap does
     * nothing.
     */
    private var type : String ?= null
    private var locationModel : LocationInfoBean? = null

    constructor(logo: Drawable?, name: String?, type: String?, locationInfoBean: LocationInfoBean?) {
        this.logo = logo
        this.name = name
        this.type = type
        this.locationModel = locationInfoBean
    }

    /**
     * A null from Const.checkLogin counts as not allowed, so navigation only happens on an
     * explicit true.
     */
    private fun isViewAllowed(view: View): Boolean {
        return  Const.checkLogin(view) ?: false
    }

    fun openTool(view: View) {
        // A new Bundle is built on each tap; branches that need no extras either ignore it or pass
        // it on empty.
        val bundle = Bundle()
        when(type) {
            "support" -> if (isViewAllowed(view)) {
                view.navigateTo("/support/main")
            }
            "reservation" -> if (isViewAllowed(view)) {
                bundle.putParcelable("locationInfo", locationModel)
                Navigator.navigate(view.context, "/bookroom/main", bundle)
            }
            "benefit" -> {
                bundle.putString("url", "https://store.example/")
                view.navigateTo("/web/view", bundle)
            }
            "desk" -> if (isViewAllowed(view)) {
                    bundle.putParcelable("locationInfo", locationModel)
                    // The city name goes under countryName, next to the full location object.
                    bundle.putString("countryName", locationModel?.cityName)
                    view.navigateTo("/hotdesk/list", bundle)
            }
            "build" -> {
                // Without a location id the list screen opens; with one, for example "L1", the
                // detail screen receives it under the countryCode key.
                if (locationModel?.locationId == null) {
                    view.navigateTo("/building/list", bundle)
                } else  {
                    bundle.putString("countryCode", this.locationModel?.locationId)
                    view.navigateTo("/building/detail", bundle)
                }
            }
            "guest" -> if (isViewAllowed(view)) {
                    bundle.putParcelable("locationInfo", locationModel)
                    view.navigateTo(RoomRouterPath.guestPath, bundle)
            }
        }
    }

    /**
     * The same instance is always equal; otherwise all four fields, including the Drawable and the
     * location, must be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ToolModel) {
                if (logo == other.logo && name == other.name
                        && type == other.type && locationModel == other.locationModel) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * Combines the same four fields as equals with the usual 31 multiplier and counts null as 0,
     * so equal models get equal hashes.
     */
    override fun hashCode(): Int {
        var result = logo?.hashCode() ?: 0
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + (type?.hashCode() ?: 0)
        result = result * 31 + (locationModel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ToolModel(logo=$logo, name=$name, type=$type, locationModel=$locationModel)"
    }
}
