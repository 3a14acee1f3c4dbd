/*
 * Declares four country codes as enum constants: ID, MX, IN and NG.
 */
package com.valvanor.liveness.lib.utils.entity

enum class CountryCode {
    ID,
    MX,
    IN,
    NG;
}
