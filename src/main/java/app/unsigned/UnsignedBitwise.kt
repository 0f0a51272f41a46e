/*
 * Byte and Short bitwise operators widen each operand with toInt, apply the Int operator, and
 * narrow back. Narrowing keeps only the low 8 or 16 bits, so the sign-extended high bits never
 * reach the result.
 */
package app.unsigned

import app.annotation.AccessorMarker

/** Performs a bitwise AND operation between the two values. */
@AccessorMarker @SinceKotlin("1.1")
private infix fun Byte.and(other: Byte): Byte = (this.toInt() and other.toInt()).toByte() // toInt() returns the sign-extended value

/**
 * Short -1 and Short 255 gives Int 255, which stays 255 after toShort.
 */
@AccessorMarker @SinceKotlin("1.1")
private infix fun Short.and(other: Short): Short = (this.toInt() and other.toInt()).toShort()

/**
 * Byte 0 inverts to Int -1, and toByte keeps its low 8 bits, giving -1.
 */
@AccessorMarker @SinceKotlin("1.1")
private fun Byte.inv(): Byte = this.toInt().inv().toByte()

@AccessorMarker @SinceKotlin("1.1")
private fun Short.inv(): Short = this.toInt().inv().toShort()

@AccessorMarker @SinceKotlin("1.1")
private infix fun Byte.or(other: Byte): Byte = (this.toInt() or other.toInt()).toByte()

@AccessorMarker @SinceKotlin("1.1")
private infix fun Short.or(other: Short): Short = (this.toInt() or other.toInt()).toShort()

/**
 * Byte 5 xor Byte 3 gives Int 6, which narrows to 6.
 */
@AccessorMarker @SinceKotlin("1.1")
private infix fun Byte.xor(other: Byte): Byte = (this.toInt() xor other.toInt()).toByte()

@AccessorMarker @SinceKotlin("1.1")
private infix fun Short.xor(other: Short): Short = (this.toInt() xor other.toInt()).toShort()
