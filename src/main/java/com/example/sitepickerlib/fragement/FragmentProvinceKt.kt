package com.example.sitepickerlib.fragement
