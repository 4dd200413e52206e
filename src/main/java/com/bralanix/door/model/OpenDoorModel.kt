/*
 * Holds per-door state: id, name and open flag copied once from a DoorDataModel at construction,
 * plus a show flag and five animator slots that callers set and read. Each setter simply replaces
 * its slot, and nothing here starts, stops or links animators.
 */
package com.bralanix.door.model

import android.animation.ObjectAnimator

class OpenDoorModel(model: DoorDataModel) {
    /**
     * Declared nullable, but init fills these three fields with DoorDataModel's non-null values,
     * including empty-string defaults, and no setter changes them.
     */
    private var doorId: String? = null
    private var doorName: String? = null
    private var canOpen: Boolean? = false
    /**
     * Not taken from the model: it starts false and changes only through setHasShow, which also
     * accepts null.
     */
    private var hasShow: Boolean? = false
    /**
     * Every animator getter returns null until the matching setter is called.
     */
    private var successAnimator: ObjectAnimator? = null
    private var failAnimator: ObjectAnimator? = null
    private var scaleAnimator: ObjectAnimator? = null
    private var shakeAnimator: ObjectAnimator? = null
    private var rotateAnimator: ObjectAnimator? = null

    init {
        doorId = model.getDoorId()
        doorName = model.getDoorName()
        canOpen = model.canOpen()
    }

    fun getRotateAnimator(): ObjectAnimator? {
        return rotateAnimator
    }

    fun getShakeAnimator(): ObjectAnimator? {
        return shakeAnimator
    }

    fun getScaleAnimator(): ObjectAnimator? {
        return scaleAnimator
    }

    fun getCanOpen(): Boolean? {
        return canOpen
    }

    fun getDoorId(): String? {
        return doorId
    }

    fun getDoorName(): String? {
        return doorName
    }

    fun getFailAnimator(): ObjectAnimator? {
        return failAnimator
    }

    fun getSuccessAnimator(): ObjectAnimator? {
        return successAnimator
    }

    fun getHasShow(): Boolean? {
        return hasShow
    }

    fun setRotateAnimator(animator: ObjectAnimator?) {
        rotateAnimator = animator
    }

    fun setHasShow(hasShow: Boolean?) {
        this.hasShow = hasShow
    }

    fun setShakeAnimator(animator: ObjectAnimator?) {
        shakeAnimator = animator
    }

    fun setScaleAnimator(animator: ObjectAnimator?) {
        scaleAnimator = animator
    }

    fun setFailAnimator(animator: ObjectAnimator?) {
        failAnimator = animator
    }

    fun setSuccessAnimator(animator: ObjectAnimator?) {
        successAnimator = animator
    }


}
