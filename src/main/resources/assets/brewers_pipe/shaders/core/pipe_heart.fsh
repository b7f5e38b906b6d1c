#version 150

uniform sampler2D Sampler0;
uniform vec4 ColorModulator;
uniform float UTime;
uniform vec3 EffectColor;

in vec2 texCoord0;

out vec4 fragColor;

void main() {
    vec4 color = texture(Sampler0, texCoord0);
    if (color.a == 0.0) {
        discard;
    }
    float pulse = 0.9 + 0.1 * sin(UTime * 3.0);
    fragColor = vec4(mix(color.rgb, EffectColor, 0.6) * pulse, color.a) * ColorModulator;
}
