/*
 * Holds a filter's id and name, both mutable, with data-class value equality.
 */
package com.app.feed.model

data class FilterModel(var id:String,var name:String)
