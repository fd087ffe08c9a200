package config

import androidx.annotation.Keep

/**
 * Default of the remote-config key "pdf_editor", stored as JSON: three switches, all off.
 */
@Keep
data class SerializerConfig(
    val firstFlag: Boolean = false,
    val secondFlag: Boolean = false,
    val thirdFlag: Boolean = false
)
