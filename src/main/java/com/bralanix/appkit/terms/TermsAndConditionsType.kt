package com.bralanix.appkit.terms

/**
 * The constants carry no fields, so only their names distinguish them.
 */
enum class TermsAndConditionsType {
    PRIVACY_AGREEMENT,
    MALL_AGREEMENT,
    PASS_AGREEMENT,
    FACE_AGREEMENT,
    KEYCARD_TERMS
}
