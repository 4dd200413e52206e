/*
 * Converts company beans into Company models and builds a blank Company. toCompany passes members
 * and the contact person through UserConvertor, the location through LocationConvertor, and the
 * service list through toCompanyServices. Nullable strings default to empty, counts to 0 and flags
 * to false, while email, phone, website, logo and location stay nullable.
 */
package com.bralanix.appkit.dataprovider.convertor

import com.bralanix.appkit.model.Company
import com.bralanix.appkit.model.CompanyService
import com.bralanix.appkit.model.Location
import com.bralanix.appkit.model.User
import com.bralanix.serviceapi.bean.CompanyBean
import com.bralanix.serviceapi.bean.CompanyServiceBean

object CompanyConvertor {

    /**
     * Always returns a new list. A null input gives an empty list, and each bean keeps its
     * position, with a missing id or name turned into an empty string.
     */
    private fun toCompanyServices(companyServiceBeans: java.util.ArrayList<CompanyServiceBean>?): ArrayList<CompanyService> {
        val services = ArrayList<CompanyService>()
        companyServiceBeans?.forEach {
            services.add(
                CompanyService(
                    it.id ?: "",
                    it.name ?: ""
                )
            )
        }
        return services
    }

    fun toCompany(companyBean: CompanyBean): Company {
        // Members are converted in order, and a null member list yields an empty list rather than
        // null.
        val members = ArrayList<User>()
        companyBean.members?.forEach {
            members.add(UserConvertor.toUser(it))
        }
        return Company(
            companyBean.id ?: "",
            companyBean.uuid ?: "",
            companyBean.shortName ?: "",
            companyBean.fullName ?: "",
            companyBean.industry ?: "",
            companyBean.employeeNumRange?:"",
            companyBean.contacter?.run { UserConvertor.toUser(this) } ?: User("","","",null,"","",false,false,false),
            companyBean.description ?: "",
            companyBean.email,
            companyBean.phone,
            companyBean.website,
            companyBean.followerNum ?: 0,
            companyBean.memberNum ?: 0,
            companyBean.logo,
            companyBean.location?.run { LocationConvertor.toLocation(this) },
            companyBean.isFollowed ?: false,
            companyBean.isMyCompany ?: false,
            toCompanyServices(companyBean.services),
            companyBean.credits ?: "",
            companyBean.usedCredits ?: "",
            members,
            companyBean.visible ?: false,
            companyBean.editable ?: false,
            companyBean.name ?: ""
        )
    }

    /**
     * Gives the same Company that toCompany returns for a bean whose fields are all null, with
     * fresh empty lists on every call so callers can fill them independently.
     */
    fun createEmptyCompany(): Company{
        return Company("","", "", "", "", "", User("","","",null,"","",false,false,false),
            "", null, null, null, 0,
            0, null, null, false,false,
            ArrayList(), "", "", ArrayList(),false,false,"")
    }
}
