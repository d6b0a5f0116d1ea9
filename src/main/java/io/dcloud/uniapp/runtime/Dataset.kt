package io.dcloud.uniapp.runtime
