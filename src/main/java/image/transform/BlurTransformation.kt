package image.transform

/** Coil's blur, under the name the image generator imports it by. */
typealias BlurTransformation = coil.transform.BlurTransformation
