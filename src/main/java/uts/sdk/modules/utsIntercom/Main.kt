package uts.sdk.modules.utsIntercom
