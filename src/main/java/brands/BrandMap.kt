/*
 * Two lookup tables used one after the other: alias to brand, then brand to package.
 */
package brands

/**
 * Brands whose system has a game mode page, each with the package that shows it, and the other
 * brand names (lower case) that ship the same system.
 */
object BrandMap {

    val brands: Map<String, String> = mapOf(
        "samsung" to "com.samsung.android.game.gamehome",
        "xiaomi" to "com.miui.securitycenter",
        "oppo" to "com.coloros.gamespace",
        "huawei" to "com.huawei.gameassistant",
    )

    /**
     * Each value must be a key of brands, or the lookup ends in null and nothing opens.
     */
    val aliases: Map<String, String> = mapOf(
        "redmi" to "xiaomi",
        "poco" to "xiaomi",
        "realme" to "oppo",
        "oneplus" to "oppo",
        "honor" to "huawei",
    )
}
