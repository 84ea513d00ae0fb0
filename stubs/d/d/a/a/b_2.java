// Stands in for ShaderBuilderKt's InstructionType (R8 d.d.a.a.b): the kinds of statement ShaderBuilder prints.
package d.d.a.a;

public enum b_2 {
    DEFINE,
    ASSIGN,
    IF,
    ELSE,
    ENDIF,
    DISCARD
}
