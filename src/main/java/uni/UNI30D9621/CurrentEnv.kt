package uni.UNI30D9621

/**
 * The environment the app talks to. Every request path that does not start with "http" is
 * appended to baseUrl, and relative image paths to imgUrl.
 */
val currentEnv: EnvConfig = EnvConfig(
    env = "production",
    title = "正式环境",
    baseUrl = "https://api.app.example",
    origin = "https://api.app.example",
    imgUrl = "https://api.app.example"
)

// Its JVM name keeps it apart from the getter of currentEnv.
@JvmName("currentEnvConfig")
fun getCurrentEnv(): EnvConfig {
    return currentEnv
}
