/*
 * Lists the two product types, HD and DD; it has no other members.
 */
package com.bralanix.serviceapi.bean.building

/**
 * 产品类型
 * */
enum class ProductTypes {
    HD,
    DD
}
