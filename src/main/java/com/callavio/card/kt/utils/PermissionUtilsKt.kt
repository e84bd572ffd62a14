@file:JvmName("PermissionUtilsKt")

package com.callavio.card.kt.utils

import android.Manifest

//签名需要的权限
val NEED_SIGNATURE_PERMISSIONS = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE)
