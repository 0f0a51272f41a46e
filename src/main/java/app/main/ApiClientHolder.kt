package app.main

import za.c
import za.w

object ApiClientHolder {
    /**
     * Built once, on first access to ApiClientHolder; service below reuses this same config.
     */
    val config: c = c.b()
        .v(90)
        .G(false)
        .A(90)
        .s()
    val service: w = w(config)
}
