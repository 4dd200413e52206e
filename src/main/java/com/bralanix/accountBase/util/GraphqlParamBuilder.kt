/*
 * Builds the request map for the MemberQuery GraphQL operation, passing the member uuid as a
 * variable.
 */
package com.bralanix.accountBase.util

/**
 * GraphQL 参数构造工具类
 */
object GraphqlParamBuilder {

    /**
     * 构造 MemberQuery 请求参数
     */
    fun buildMemberQueryParams(memberUuid: String): Map<String, Any> {
        // Keeps the keys in insertion order. The ${'$'} sequences put a literal dollar sign before
        // the GraphQL variable names inside the raw string.
        return linkedMapOf(
            "operationName" to "MemberQuery",
            "variables" to mapOf("uuid" to memberUuid),
            "query" to """query MemberQuery(${'$'}uuid: String!) { member(uuid: ${'$'}uuid) { __typename uuid name companies { __typename uuid name shortCode locations { __typename chineseName name uuid features } } } }"""
        )
    }
}
