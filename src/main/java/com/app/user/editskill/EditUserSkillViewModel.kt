/*
 * Holds the skill editor's state as LiveData: the member's skills, the search results, and flags
 * for the empty view, the clear button and the search panel. onSearchTextChanged drives searching
 * and keeps at most one search running by disposing the previous one. addSkill and removeSkill
 * replace mySkillList with a new list each time, so observers see a change. setSkills loads the
 * incoming beans, and resultSkills converts the current list back for the caller.
 */
package com.app.user.editskill

import android.app.Application
import android.text.Editable
import androidx.lifecycle.MutableLiveData
import com.app.user.model.IUserDataProvider
import com.app.user.model.UserDataProviderImpl
import com.app.user.model.UserSkill
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.serviceapi.bean.SkillBean
import io.reactivex.disposables.Disposable

/**
 * Backs the skill editor (/user/editSkill): the member's skills, and a search for skills to add.
 */
class EditUserSkillViewModel(app: Application) : BaseActivityViewModel(app) {
    /**
     * Starts empty, not null, so adding and removing work before setSkills runs.
     */
    val mySkillList = MutableLiveData<List<UserSkill>>(emptyList())
    val searchSkillList = MutableLiveData<List<UserSkill>>()
    val hasShowEmptyView = MutableLiveData(false)
    val hasShowEditClear = MutableLiveData(false)
    val hasShowSearchView = MutableLiveData(false)
    val finishEvent = MutableLiveData<ViewEvent<Boolean>>()
    private val dataProvider: IUserDataProvider by lazy { UserDataProviderImpl() }
    private var searchDisposable: Disposable? = null

    override fun hasToolbar(): Boolean = false

    override fun hasLoading(): Boolean = false

    fun setSkills(skills: List<SkillBean>?) {
        // A null list gives an empty list, and a bean's null id or name is replaced by an empty
        // string.
        mySkillList.value = skills?.map { UserSkill(it.id ?: "", it.name ?: "") } ?: emptyList()
    }

    /**
     * A blank keyword closes the search; any other keyword replaces the previous search.
     */
    fun onSearchTextChanged(text: Editable?) {
        // Trimming means a keyword made only of spaces counts as blank.
        val keyword = text?.toString()?.trim() ?: ""
        hasShowEditClear.value = keyword.isNotEmpty()
        hasShowSearchView.value = keyword.isNotEmpty()
        // Disposing first keeps a slow earlier search from overwriting the results for the newer
        // keyword.
        searchDisposable?.dispose()
        if (keyword.isEmpty()) {
            searchSkillList.value = emptyList()
            hasShowEmptyView.value = false
            return
        }
        searchDisposable = dataProvider.searchUserSkill(keyword, object : DataProviderCallback<List<UserSkill>>(this) {
            override fun onSuccess(data: List<UserSkill>) {
                super.onSuccess(data)
                searchSkillList.value = data
                hasShowEmptyView.value = data.isEmpty()
            }
        })
        addDisposable(searchDisposable)
    }

    /** Ends the search: the screen clears the search field. */
    fun sendFinishEvent() {
        finishEvent.value = ViewEvent(true)
    }

    /** A skill whose name is already among the member's skills is not added twice. */
    fun addSkill(skill: UserSkill) {
        val skills = mySkillList.value ?: emptyList()
        // Names match case-insensitively: with "Java" held, adding "java" leaves the list
        // unchanged, yet sendFinishEvent still fires, so the search field is cleared either way.
        if (skills.none { it.name.equals(skill.name, true) }) mySkillList.value = skills + skill
        sendFinishEvent()
    }

    fun removeSkill(skill: UserSkill) {
        // Removal uses data-class equality, so id and name must both match, and list minus an
        // element removes only its first occurrence.
        mySkillList.value = (mySkillList.value ?: emptyList()) - skill
    }

    /**
     * Maps each skill back to a bean by id and name, keeping the current order; with nothing held
     * the result is an empty list.
     */
    fun resultSkills(): ArrayList<SkillBean> =
        ArrayList((mySkillList.value ?: emptyList()).map { SkillBean(it.id, it.name) })
}
