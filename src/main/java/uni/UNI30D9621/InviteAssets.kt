package uni.UNI30D9621

// The invite popup's two background images (the `src` of popup_bg and popup_bg2).
val default__4: String = "/static/invite/popup_bg.png"
val default__5: String = "/static/invite/popup_bg2.png"
