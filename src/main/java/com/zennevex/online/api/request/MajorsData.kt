/*
 * Pairs a major's name with an integer id as an immutable value.
 */
package com.zennevex.online.api.request

/**
 * Equality compares both fields, so same-named entries with different ids differ.
 */
data class MajorsData(
    val name: String,
    val id: Int
)
