package uni.UNI30D9621

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.openDialogPage as uni_openDialogPage
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions

/**
 * Page changes by url alone. They are values, so templates can call them as unref(navigateTo)(url).
 */
val navigateTo = fun(url: String) {
    uni_navigateTo(NavigateToOptions(url = url))
}

// For the tab pages: index, network, order and my.
val switchTab = fun(url: String) {
    uni_switchTab(SwitchTabOptions(url = url))
}

// Opens the page over the current one, as the login page does for reset and register; the dialog
// closes itself with closeDialogPage.
val goDialogPage = fun(url: String) {
    uni_openDialogPage(OpenDialogPageOptions(url = url))
}
