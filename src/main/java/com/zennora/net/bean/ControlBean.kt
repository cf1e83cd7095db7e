package com.zennora.net.bean

/** The remote control config: feature switches ("2" hides) and the speed-test server. */
class ControlBean {
    var swtich_all: List<SwtichAllBean>? = null
    var test_need: TestNeed? = null

    class SwtichAllBean {
        var baidu_infostream: String = ""
        var kuaishou: String = ""
    }

    class TestNeed {
        var speedtest_url: String? = null
    }
}
