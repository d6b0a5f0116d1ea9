// Stand-in for DCloud's uni-app x runtime: the events of <swiper> (change, animationfinish).
package io.dcloud.uniapp.runtime

open class UniSwiperChangeEventDetail(var current: Number)

open class UniSwiperChangeEvent(type: String, detail: UniSwiperChangeEventDetail) : UniCustomEvent<UniSwiperChangeEventDetail>(type, detail)

open class UniSwiperAnimationFinishEvent(type: String, detail: UniSwiperChangeEventDetail) : UniCustomEvent<UniSwiperChangeEventDetail>(type, detail)
